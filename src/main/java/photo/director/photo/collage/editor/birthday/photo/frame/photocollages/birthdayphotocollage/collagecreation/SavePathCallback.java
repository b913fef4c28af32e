/*
 * Completion callback of SaveImageTask, receiving the written PNG's path.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

/**
 * Receives the path that SaveImageTask wrote its picture to.
 */
public interface SavePathCallback {
	public void finishWithResult(String path);
}

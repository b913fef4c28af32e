/*
 * Callback through which GalleryPicker hands the file path of a tapped photo to its owner.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

public interface OnPhotoSelectedListener {
	public void onPhotoSelected(String path);
}

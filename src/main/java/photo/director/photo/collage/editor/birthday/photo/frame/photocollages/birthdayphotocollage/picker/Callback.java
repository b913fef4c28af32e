/*
 * Single completion hook; PhotoCallback implements it to resume the activity.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.picker;

public interface Callback
{

	public abstract void onFinished();
}

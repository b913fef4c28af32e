/*
 * Callback that initPresenter hands to PhotoHelper; when loading finishes, onFinished sends
 * control back to the activity's validateImage, which calls onImageReady.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.base;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.picker.Callback;

class PhotoCallback implements Callback
{

	@Override
	public void onFinished()
	{
		activity.validateImage();
	}

	final PhotoBaseActivity activity;

	PhotoCallback(PhotoBaseActivity photoBaseActivity)
	{
		activity = photoBaseActivity;
	}
}

/*
 * Dialog button listener that cancels the dialog it is clicked in; PhotoBaseActivity uses it as
 * the No button of its exit prompt.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.base;

import android.content.DialogInterface;

class CancelOnClickListener implements android.content.DialogInterface.OnClickListener
{

	public void onClick(DialogInterface dialog, int which)
	{
		dialog.cancel();

	}

	final PhotoBaseActivity activity;

	CancelOnClickListener(PhotoBaseActivity photoBaseActivity)
	{
		activity = photoBaseActivity;
	}
}

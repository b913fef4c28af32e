/*
 * Dialog button listener that finishes the activity it was built with;
 * PhotoBaseActivity.onBackPressed uses it as the Yes button of its exit prompt.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.base;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class FinishOnClickListener implements android.content.DialogInterface.OnClickListener
{

	@SuppressLint("InlinedApi")
	public void onClick(DialogInterface dialog, int id)
	{
		// Any exception from finish is caught here, so a click never passes an error back to the
		// dialog.
		try
		{
			activity.finish();

		} catch (Exception e)
		{

		}

	}

	final PhotoBaseActivity activity;

	FinishOnClickListener(PhotoBaseActivity photoBaseActivity)
	{
		activity = photoBaseActivity;
	}
}

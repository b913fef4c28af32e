/*
 * Dialog button listener that only cancels the dialog; it keeps the PhotoHelper it was built with
 * but acts only on the dialog.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.picker;

import android.content.DialogInterface;

class CancelDialogListener implements android.content.DialogInterface.OnClickListener
{

	public void onClick(DialogInterface dialog, int which)
	{
		dialog.cancel();
	}

	final PhotoHelper owner;

	CancelDialogListener(PhotoHelper owner)
	{
		this.owner = owner;
	}
}

/*
 * Closes the given dialog on a click; the CollageHomeActivity is held alongside it, but onClick
 * uses only the dialog's dismiss.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener implements View.OnClickListener {
	
	final CollageHomeActivity activity;
	private final Dialog dialog;

	CloseDialogListener(CollageHomeActivity homeActivity,
			Dialog dialog) {
		this.activity = homeActivity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}

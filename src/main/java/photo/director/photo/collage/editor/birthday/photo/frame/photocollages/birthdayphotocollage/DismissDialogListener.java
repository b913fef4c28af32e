/*
 * Closes the dialog given at construction on each click; the ImageDetailActivity field is held but
 * never read by onClick.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
	
	final ImageDetailActivity activity;
	private final Dialog dialog;

	DismissDialogListener(ImageDetailActivity imageDetailActivity,
			Dialog dialog) {
		this.activity = imageDetailActivity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
	
}

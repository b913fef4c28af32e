/*
 * Dismisses the dialog passed in when its view is clicked; the ImageShareActivity kept in a field
 * plays no part in onClick.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.app.Dialog;
import android.view.View;

class CancelShareListener implements View.OnClickListener {
	
	final ImageShareActivity activity;
	private final Dialog dialog;

	CancelShareListener(ImageShareActivity imageShareActivity,
			Dialog dialog) {
		this.activity = imageShareActivity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}

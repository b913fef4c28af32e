/*
 * Closes the AdWebActivity it was constructed with by calling finish on it as soon as the bound
 * view is clicked.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
	
	final AdWebActivity activity;

	FinishClickListener(AdWebActivity adWebActivity) {
		this.activity = adWebActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}

/*
 * Forwards a click on the bound view to ImageShareActivity.showInfoDialog, using the activity
 * given at construction for every later click.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
	
	final ImageShareActivity activity;

	ActionClickListener(ImageShareActivity imageShareActivity) {
		this.activity = imageShareActivity;
	}

	@Override
	public void onClick(View v) {
		activity.showInfoDialog();
	}
}

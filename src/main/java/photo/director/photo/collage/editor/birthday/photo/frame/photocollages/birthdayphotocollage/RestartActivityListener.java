/*
 * A click handler built with an AdWebActivity that launches the menu screen as a fresh start and
 * then closes itself.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

/**
 * Leaves the ad web screen by going to MainMenuActivity.
 */
class RestartActivityListener implements View.OnClickListener {
	
	final AdWebActivity activity;

	RestartActivityListener(AdWebActivity adWebActivity) {
		activity = adWebActivity;
	}

	/**
	 * The lint suppression covers FLAG_ACTIVITY_CLEAR_TASK, which exists only from API 11.
	 */
	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View v) {
		Intent i = new Intent(activity, MainMenuActivity.class);
		// setFlags replaces any earlier flags, so CLEAR_TOP has to be added after it, not before.
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(i);
		activity.finish();
	}
}

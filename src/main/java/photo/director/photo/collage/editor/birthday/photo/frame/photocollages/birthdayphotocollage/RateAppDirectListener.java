/*
 * Handles a click in an ImageShareActivity dialog by closing that dialog and then either launching
 * a market: details intent or showing a short toast.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation.CollageApp;

/**
 * Opens the store page for AppConstants.packageName rather than a passed-in package, and only
 * when online.
 */
class RateAppDirectListener implements View.OnClickListener {
	
	final ImageShareActivity activity;
	private final Dialog dialog;

	RateAppDirectListener(ImageShareActivity imageShareActivity,
			Dialog dialog) {
		this.activity = imageShareActivity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		// Dismissal happens before the network check, so the dialog closes on both branches.
		dialog.dismiss();
		if (CollageApp.isNetworkAvailable(activity.getApplicationContext())) {
			try {
				// An exception from startActivity, such as when no installed app handles market:
				// URIs, is caught and ends the click with no message.
				activity.startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("market://details?id="
								+ photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.promo.AppConstants.packageName)));

			} catch (Exception e) {
			}
		} else {
			// The toast uses the application context rather than the activity.
			Toast.makeText(
					activity.getApplicationContext(),
					"Please Connect Internet....",
					Toast.LENGTH_SHORT).show();
		}
	}
}

/*
 * Handles a click in an ImageDetailActivity dialog by closing the dialog, then opening the market
 * details page for the package it was given, or showing a toast when offline.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation.CollageApp;

class MarketLinkDialogListener implements View.OnClickListener {
	
	final ImageDetailActivity activity;
	private final Dialog dialog;
	private final String appPackage;

	MarketLinkDialogListener(ImageDetailActivity imageDetailActivity,
			Dialog dialog, String appPackage) {
		this.activity = imageDetailActivity;
		this.dialog = dialog;
		this.appPackage = appPackage;
	}
	
	@Override
	public void onClick(View v) {
		// Dismissal comes before the network check, so the dialog closes on both branches.
		dialog.dismiss();
		if (CollageApp.isNetworkAvailable(activity.getApplicationContext())) {
			try {

				// appPackage is appended verbatim after id=, so it must be a bare package name; if
				// starting the activity throws, the exception is caught and nothing is shown.
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage)));

			} catch (Exception e) {
			}
		} else {
			Toast.makeText(activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
		}
	}
}

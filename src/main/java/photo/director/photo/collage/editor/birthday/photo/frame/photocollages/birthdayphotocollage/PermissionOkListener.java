/*
 * Handles OK on the storage permission dialog: the dialog closes first, then both storage
 * permissions are requested again with request code 1, which the activity's permission result
 * callback receives.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.Manifest;
import android.app.Dialog;
import android.support.v4.app.ActivityCompat;
import android.view.View;

/**
 * OK on the permission dialog: closes it and asks for the storage permissions again.
 */
class PermissionOkListener implements View.OnClickListener {

	final MainMenuActivity activity;
	private final Dialog dialog;

	PermissionOkListener(MainMenuActivity mainMenuActivity, Dialog dialog) {
		this.activity = mainMenuActivity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		ActivityCompat.requestPermissions(activity,
				new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
	}
}

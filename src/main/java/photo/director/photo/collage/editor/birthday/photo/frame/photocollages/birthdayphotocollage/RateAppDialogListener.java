/*
 * Click handler that closes its dialog and, if the network is available, opens the store page for
 * AppConstants.packageName; when offline it shows a toast instead.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation.CollageApp;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.promo.AppConstants;

class RateAppDialogListener implements View.OnClickListener {
    final MainMenuActivity owner;
    private final Dialog dialog;

    RateAppDialogListener(MainMenuActivity mainMenuActivity, Dialog dialog) {
        this.owner = mainMenuActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissing first closes the dialog on every path, whether the store opens, fails or the
        // device is offline.
        this.dialog.dismiss();
        if (CollageApp.isNetworkAvailable(this.owner.getApplicationContext())) {
            try {
                this.owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppConstants.packageName)));
                return;
            } catch (Exception e) {
                return;
            }
        }
        // Only reached when the network check fails.
        Toast.makeText(this.owner.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
    }
}

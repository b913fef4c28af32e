/*
 * Click handler that closes its dialog and, when the network is reachable, opens the store listing
 * for the app id given at construction; otherwise it shows a toast asking for an internet
 * connection.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation.CollageApp;

class OpenMarketDialogListener implements View.OnClickListener {
    final MainMenuActivity owner;
    private final String appId;
    private final Dialog dialog;

    OpenMarketDialogListener(MainMenuActivity mainMenuActivity, Dialog dialog, String appId) {
        this.owner = mainMenuActivity;
        this.dialog = dialog;
        this.appId = appId;
    }

    @Override
    public void onClick(View view) {
        // Dismissed first so the dialog closes on every path, including the offline and failure
        // cases.
        this.dialog.dismiss();
        if (CollageApp.isNetworkAvailable(this.owner.getApplicationContext())) {
            try {
                this.owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.appId)));
                return;
            } catch (Exception e) {
                return;
            }
        }
        // Reached only when no network is available.
        Toast.makeText(this.owner.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
    }
}

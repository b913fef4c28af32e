/*
 * Click handler that closes its dialog by cancelling and then dismissing it; the
 * ImageDetailActivity reference is stored but unused by onClick.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.app.Dialog;
import android.view.View;

class PromoCancelDialogListener implements View.OnClickListener {
    final ImageDetailActivity owner;
    private final Dialog dialog;

    PromoCancelDialogListener(ImageDetailActivity imageDetailActivity, Dialog dialog) {
        this.owner = imageDetailActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // cancel() also fires any cancel listener registered on the dialog, which a plain dismiss
        // would not.
        this.dialog.cancel();
        this.dialog.dismiss();
    }
}

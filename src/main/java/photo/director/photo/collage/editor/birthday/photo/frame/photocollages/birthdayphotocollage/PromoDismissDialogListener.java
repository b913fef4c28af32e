/*
 * Click handler that only dismisses the dialog given at construction; the ImageDetailActivity is
 * stored in a field that onClick never reads.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.app.Dialog;
import android.view.View;

class PromoDismissDialogListener implements View.OnClickListener {
    final ImageDetailActivity owner;
    private final Dialog dialog;

    PromoDismissDialogListener(ImageDetailActivity imageDetailActivity, Dialog dialog) {
        this.owner = imageDetailActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}

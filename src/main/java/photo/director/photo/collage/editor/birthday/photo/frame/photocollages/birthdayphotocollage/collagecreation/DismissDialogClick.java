/*
 * Closes the supplied dialog when the bound view is clicked, with no other effect on the activity.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.app.Dialog;
import android.view.View;

class DismissDialogClick implements View.OnClickListener {
    final Main_unction_collage activity;
    /**
     * Dialog captured when the listener is built and dismissed on each click.
     */
    private final Dialog dialog;

    DismissDialogClick(Main_unction_collage editor, Dialog dialog) {
        this.activity =editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}

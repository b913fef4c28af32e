/*
 * Confirm-button handler that removes a given item from the collage view, redraws the view and
 * closes the dialog.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.app.Dialog;
import android.view.View;

class ConfirmDialogClick implements View.OnClickListener {
    final Main_unction_collage activity;
    private final Dialog dialog;
    private final Object item;

    ConfirmDialogClick(Main_unction_collage editor, Object item, Dialog dialog) {
        this.activity =editor;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.activity.collageView.deleteItem(this.item);
        // Deleting alone does not repaint; invalidate makes the view redraw without the removed
        // item.
        this.activity.collageView.invalidate();
        this.dialog.dismiss();
    }
}

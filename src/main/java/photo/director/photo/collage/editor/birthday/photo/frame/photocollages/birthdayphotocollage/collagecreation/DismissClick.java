/*
 * Click handler that closes the dialog given at construction and does nothing else.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.app.Dialog;
import android.view.View;

class DismissClick implements View.OnClickListener {
    final Main_unction_collage activity;
    /**
     * The dialog to dismiss; it must be non-null by the time a click arrives.
     */
    private final Dialog dialog;

    DismissClick(Main_unction_collage editor, Dialog dialog) {
        this.activity =editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}

package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the given dialog and does nothing else.
 */
class DismissClick implements View.OnClickListener {
    final Main_unction_collage activity;
    private final Dialog dialog;

    DismissClick(Main_unction_collage tattooeditor, Dialog dialog) {
        this.activity =tattooeditor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}

/*
 * Click handler that only dismisses the dialog passed to its constructor; the stored
 * MainMenuActivity is kept in a field but not used by onClick.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener2 implements View.OnClickListener {
    final MainMenuActivity owner;
    private final Dialog dialog;

    CloseDialogListener2(MainMenuActivity mainMenuActivity, Dialog dialog) {
        this.owner = mainMenuActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}

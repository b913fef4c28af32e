/*
 * Hides the soft keyboard through the activity whenever the watched view loses focus; gaining
 * focus does nothing.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.view.View;

class FocusHideKeyboard implements View.OnFocusChangeListener {
    final Main_unction_collage activity;

    FocusHideKeyboard(Main_unction_collage editor) {
        this.activity =editor;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            this.activity.hideKeyboard();
        }
    }
}

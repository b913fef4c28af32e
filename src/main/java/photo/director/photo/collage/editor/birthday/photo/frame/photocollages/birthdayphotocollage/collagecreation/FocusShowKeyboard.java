/*
 * Requests the soft keyboard for fontEditText on every focus change, whether focus was gained or
 * lost.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.view.View;

class FocusShowKeyboard implements View.OnFocusChangeListener {
    final Main_unction_collage activity;

    FocusShowKeyboard(Main_unction_collage editor) {
        this.activity =editor;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Posting runs ShowKeyboardRunnable later on the UI thread rather than inside this
        // callback.
        this.activity.fontEditText.post(new ShowKeyboardRunnable(this));
    }
}

package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.view.inputmethod.InputMethodManager;

/**
 * Asks the input method to show the keyboard for the font edit field on the UI thread.
 */
class ShowKeyboardRunnable implements Runnable {
    final FocusShowKeyboard owner;

    ShowKeyboardRunnable(FocusShowKeyboard focusListener) {
        this.owner = focusListener;
    }

    @Override
    public void run() {
        ((InputMethodManager) this.owner.activity.getSystemService("input_method")).showSoftInput(this.owner.activity.fontEditText, 1);
    }
}

/*
 * Deferred request, posted by FocusShowKeyboard, that asks the input method manager to show the
 * keyboard for the activity's fontEditText.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable implements Runnable {
    /**
     * Reaches the activity through the focus listener that posted this runnable.
     */
    final FocusShowKeyboard owner;

    ShowKeyboardRunnable(FocusShowKeyboard focusListener) {
        this.owner = focusListener;
    }

    @Override
    public void run() {
        ((InputMethodManager) this.owner.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.owner.activity.fontEditText, InputMethodManager.SHOW_IMPLICIT);
    }
}

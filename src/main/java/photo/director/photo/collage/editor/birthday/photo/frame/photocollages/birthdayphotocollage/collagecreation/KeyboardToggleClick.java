/*
 * Handles the keyboard tab of the text editor: it marks the keyboard icon as active, resets the
 * other five tab icons and toggles the soft keyboard. Unlike the font and color tabs, it leaves
 * the grids and color layout as they are.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.R;

class KeyboardToggleClick implements View.OnClickListener {
    final Main_unction_collage activity;

    KeyboardToggleClick(Main_unction_collage editor) {
        this.activity =editor;
    }

    @Override
    public void onClick(View view) {
        // sting_col13 marks the active tab and extratexttns the inactive ones, the same pair used
        // by StickerTabClick and TextTabClick.
        this.activity.keyboardIcon.setBackgroundResource(R.color.sting_col13);
        this.activity.styleIcon.setBackgroundResource(R.drawable.extratexttns);
        this.activity.colorIcon.setBackgroundResource(R.drawable.extratexttns);
        this.activity.fontIcon.setBackgroundResource(R.drawable.extratexttns);
        this.activity.alignIcon.setBackgroundResource(R.drawable.extratexttns);
        this.activity.saveIcon.setBackgroundResource(R.drawable.extratexttns);
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}

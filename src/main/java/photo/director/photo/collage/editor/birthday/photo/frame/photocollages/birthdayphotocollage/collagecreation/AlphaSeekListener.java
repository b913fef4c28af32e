/*
 * Turns seek-bar movement into the transparency of the text field's background, keeping the red,
 * green and blue of the activity's textColor.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Main_unction_collage activity;

    AlphaSeekListener(Main_unction_collage editor) {
        this.activity =editor;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used directly as alpha, so the bar's range should be 0 to 255; e.g. progress
        // 128 with textColor 0xFFFF0000 gives 0x80FF0000, a half-transparent red.
        this.activity.fontEditText.setBackgroundColor(Color.argb(progress, Color.red(this.activity.textColor), Color.green(this.activity.textColor), Color.blue(this.activity.textColor)));
    }
}

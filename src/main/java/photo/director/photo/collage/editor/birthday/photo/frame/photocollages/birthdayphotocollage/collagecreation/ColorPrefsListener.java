/*
 * Saves a picked color to shared preferences under one of two keys, chosen by the activity's
 * useSecondColor flag; only the first color is also applied to the collage frame.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPrefsListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Main_unction_collage activity;
    private final SharedPreferences preferences;

    ColorPrefsListener(Main_unction_collage editor, SharedPreferences sharedPreferences) {
        this.activity =editor;
        this.preferences = sharedPreferences;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        SharedPreferences.Editor editor;
        // With useSecondColor set, the color goes under color_2 and the method returns early, so
        // the frame color is left as it was.
        if (this.activity.useSecondColor) {
            editor = this.preferences.edit();
            editor.putInt("color_2", color);
            editor.commit();
            return;
        }
        editor = this.preferences.edit();
        editor.putInt("color_1", color);
        editor.commit();
        // Only the color_1 path reaches here, so the frame shows the color just saved under that
        // key.
        this.activity.collageView.setFrameColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}

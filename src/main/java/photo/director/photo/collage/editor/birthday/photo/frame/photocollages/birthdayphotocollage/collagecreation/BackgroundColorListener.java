/*
 * Applies a color confirmed in the AmbilWarna dialog as the text field's background and records it
 * in textColor; cancelling changes nothing.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Main_unction_collage activity;

    BackgroundColorListener(Main_unction_collage editor) {
        this.activity =editor;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored first so AlphaSeekListener later rebuilds the background from this color with its
        // own alpha.
        this.activity.textColor = color;
        this.activity.fontEditText.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}

/*
 * Sets the text field's text color to the color confirmed in the AmbilWarna dialog; cancelling
 * leaves it as it was.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Main_unction_collage activity;

    TextColorListener(Main_unction_collage editor) {
        this.activity =editor;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Unlike BackgroundColorListener, textColor is not updated, so the alpha seek bar keeps
        // using the background color.
        this.activity.fontEditText.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}

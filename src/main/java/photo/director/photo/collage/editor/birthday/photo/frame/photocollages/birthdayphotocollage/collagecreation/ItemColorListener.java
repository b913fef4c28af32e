/*
 * On a confirmed color pick, builds a color mask, adds the blur shadow and sets the result as the
 * collage images; cancel does nothing.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import yuku.ambilwarna.AmbilWarnaDialog;

class ItemColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ItemSelectClick parent;

    ItemColorListener(ItemSelectClick itemSelectClick) {
        this.parent =itemSelectClick;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The output of createColorMask is the input of addBlurShadow, whose result is what the
        // collage view receives.
        this.parent.activity.collageView.setImages(this.parent.activity.addBlurShadow(this.parent.activity.createColorMask(color)));
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}

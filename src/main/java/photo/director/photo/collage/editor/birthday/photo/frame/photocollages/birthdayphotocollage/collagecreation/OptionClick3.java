/*
 * Switches the sticker adapter to the sticker set at index 3 of CollageResources.stickerSets when
 * clicked.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.view.View;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.CollageResources;

class OptionClick3 implements View.OnClickListener {
    final Main_unction_collage activity;

    OptionClick3(Main_unction_collage editor) {
        this.activity =editor;
    }

    @Override
    public void onClick(View view) {
        // Index 3 must exist in stickerSets; the sibling handlers use 0, 1 and 2.
        this.activity.stickerAdapter.setItems(CollageResources.stickerSets[3]);
    }
}

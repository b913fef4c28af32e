/*
 * Switches the sticker adapter to the sticker set at index 1 of CollageResources.stickerSets when
 * clicked.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.view.View;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.CollageResources;

class OptionClick1 implements View.OnClickListener {
    final Main_unction_collage activity;

    OptionClick1(Main_unction_collage editor) {
        this.activity =editor;
    }

    @Override
    public void onClick(View view) {
        // Index 1 must exist in stickerSets; the sibling handlers use 0, 2 and 3.
        this.activity.stickerAdapter.setItems(CollageResources.stickerSets[1]);
    }
}

/*
 * Handles a tap on a texture item: the view's id indexes CollageResources.textureIds, and the
 * entry either opens a color picker or is applied as the collage texture.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.graphics.Color;
import android.view.View;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.CollageResources;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.R;
import yuku.ambilwarna.AmbilWarnaDialog;

class ItemSelectClick implements View.OnClickListener {
    final Main_unction_collage activity;

    ItemSelectClick(Main_unction_collage editor) {
        this.activity =editor;
    }

    @Override
    public void onClick(View view) {
        // The palette entry opens a color picker instead of applying a texture
        if (CollageResources.textureIds[view.getId()] == R.drawable.txtpltfont) {
            // The picker starts at Color.RED; ItemColorListener applies the chosen color, and
            // defaultTexture keeps its previous value.
            new AmbilWarnaDialog(this.activity, Color.RED, true, new ItemColorListener(this)).show();
            return;
        }

        // Stored before rendering so the activity keeps the current texture id; the view id must
        // be a valid index into textureIds.
        this.activity.defaultTexture = CollageResources.textureIds[view.getId()];
        this.activity.collageView.setImages(this.activity.addBlurShadow(this.activity.createMaskedDrawable(CollageResources.textureIds[view.getId()])));
    }
}

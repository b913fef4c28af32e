/*
 * Any click asks the owning ImageDetailActivity to show its catalog dialog; the clicked view is
 * ignored.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.view.View;

class PromoClickListener implements View.OnClickListener {
    final ImageDetailActivity owner;

    PromoClickListener(ImageDetailActivity imageDetailActivity) {
        this.owner = imageDetailActivity;
    }

    @Override
    public void onClick(View view) {
        this.owner.showCatalogDialog();
    }
}

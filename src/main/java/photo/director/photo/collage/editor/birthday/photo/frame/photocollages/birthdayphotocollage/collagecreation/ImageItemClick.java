/*
 * Forwards a click on a sticker image to the adapter's listener, passing the image view's id as
 * the item key.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.view.View;
import android.widget.ImageView;

class ImageItemClick implements View.OnClickListener {
    final StickerAdapter owner;
    private final ImageView imageView;

    ImageItemClick(StickerAdapter adapter, ImageView imageView) {
        this.owner = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        // The id sent is that of the captured imageView, not of the clicked view argument.
        this.owner.listener.onItemClick(this.imageView.getId());
    }
}

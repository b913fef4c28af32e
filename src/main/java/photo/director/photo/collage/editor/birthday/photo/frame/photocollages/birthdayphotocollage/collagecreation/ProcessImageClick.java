/*
 * Closes the dialog, loads the item's image sized to the screen into the activity's tempBitmap,
 * and if it loaded, starts SaveImageTask on the result of flipBitmap with LayoutMode.Aaadis,
 * targeting lastPath.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

class ProcessImageClick implements View.OnClickListener {
    final Main_unction_collage activity;
    private final Dialog dialog;
    private final Object item;

    ProcessImageClick(Main_unction_collage editor, Dialog dialog, Object item) {
        this.activity =editor;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        Point screenSize = this.activity.getScreenSize();
        // The screen's width and height bound the decoded size; item must be an ImageItem.
        this.activity.tempBitmap = BitmapLoader.loadBitmap(this.activity, screenSize.x, screenSize.y, true, null, ((ImageItem) this.item).getPath());
        try {
            // A null bitmap skips saving; exceptions from flipping or starting the task are
            // printed and go no further.
            if (this.activity.tempBitmap != null) {
                new SaveImageTask(this.activity, Main_unction_collage.flipBitmap(this.activity.tempBitmap, LayoutMode.Aaadis)).execute(this.activity.lastPath);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

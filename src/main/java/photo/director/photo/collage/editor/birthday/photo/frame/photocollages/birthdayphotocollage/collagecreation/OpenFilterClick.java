/*
 * Closes the dialog and opens the Filter_colgs screen for the given image item, passing its path
 * as inputpath and awaiting a result.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagefilter.Filter_colgs;

class OpenFilterClick implements View.OnClickListener {
    final Main_unction_collage activity;
    private final Dialog dialog;
    private final Object item;

    OpenFilterClick(Main_unction_collage editor, Dialog dialog, Object item) {
        this.activity =editor;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        Intent editPhoto = new Intent(this.activity, Filter_colgs.class);
        // item must be an ImageItem or this cast throws ClassCastException.
        editPhoto.putExtra("inputpath", ((ImageItem) this.item).getPath());
        // Request code 101 identifies this result when it comes back to the activity.
        this.activity.startActivityForResult(editPhoto, 101);
    }
}

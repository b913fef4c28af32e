/*
 * Caches the colour bar, thumbnail and name views of one folder row, so FolderAdapter can reuse a
 * recycled row without looking the views up again.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class FolderViewHolder{
	final FolderAdapter adapter;
    public LinearLayout colorBar;
    public ImageView thumbnail;
    public TextView label;

    FolderViewHolder(FolderAdapter adapter)
    {
        this.adapter = adapter;
    }
}

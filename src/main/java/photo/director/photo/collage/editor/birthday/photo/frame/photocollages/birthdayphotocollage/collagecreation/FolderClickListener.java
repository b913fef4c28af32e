/*
 * Handles taps on the folder list. It marks the tapped folder as selected and fills the photo grid
 * from that folder's bucket id. It then clears canAutoScroll, so folder thumbnails stop loading
 * until the list scrolls or new rows are created.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.view.View;
import android.widget.AdapterView;

class FolderClickListener
 implements android.widget.AdapterView.OnItemClickListener{

	final GalleryPicker gallery;

    FolderClickListener(GalleryPicker gallery)
    {
    	this.gallery = gallery;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // ready is set by loadFolders, so taps before the folders are built are ignored.
        if(!gallery.ready)
            return;
        gallery.selectFolder(position);
        // position indexes the sorted folders list, which matches the adapter's rows because both
        // hold the same list object.
        gallery.loadPhotos(((GalleryFolder)gallery.folders.get(position)).bucketId);
        gallery.canAutoScroll = false;
    }

}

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
    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        if(!gallery.ready)
            return;
        gallery.selectFolder(i);
        gallery.loadPhotos(((GalleryFolder)gallery.folders.get(i)).bucketId);
        gallery.canAutoScroll = false;
    }

}

/*
 * Forwards a tap on a photo grid cell to GalleryPicker's listener, passing that cell's file path.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.view.View;
import android.widget.AdapterView;

class PhotoClickListener
 implements android.widget.AdapterView.OnItemClickListener{

	final GalleryPicker gallery;

    PhotoClickListener(GalleryPicker gallery)
    {
    	this.gallery = gallery;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // position indexes the picker's current photoPaths, the same list the grid adapter counts,
        // so taps stay aligned with cells after each loadPhotos.
        gallery.listener.onPhotoSelected((String)gallery.photoPaths.get(position));
    }

}

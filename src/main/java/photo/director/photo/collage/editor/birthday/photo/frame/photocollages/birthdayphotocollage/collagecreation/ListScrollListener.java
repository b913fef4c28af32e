/*
 * Turns folder thumbnail loading back on in GalleryPicker whenever the folder list's scroll state
 * changes, undoing the clear made by a folder tap.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.widget.AbsListView;

class ListScrollListener
 implements android.widget.AbsListView.OnScrollListener{

	final GalleryPicker gallery;

    ListScrollListener(GalleryPicker gallery)
    {
    	this.gallery = gallery;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
        // This runs on every state change, including scroll start, fling and return to idle;
        // onScroll does nothing.
        gallery.canAutoScroll = true;
    }

}

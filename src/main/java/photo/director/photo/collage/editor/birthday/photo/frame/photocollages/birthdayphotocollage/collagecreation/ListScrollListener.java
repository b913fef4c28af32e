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
    public void onScroll(AbsListView abslistview, int i, int j, int k)
    {
    }

    /**
     * Any scroll state change, including a return to idle, switches thumbnail loading in
     * FolderAdapter back on.
     */
    @Override
    public void onScrollStateChanged(AbsListView abslistview, int i)
    {
        gallery.canAutoScroll = true;
    }

}

/*
 * Posted by selectFolder after the adapter is notified, so the smooth scroll to the newly selected
 * folder runs after the list has processed the data change.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

class ScrollToSelectedRunnable
 implements Runnable{

	final GalleryPicker gallery;

    private final int position;
    
    ScrollToSelectedRunnable(GalleryPicker gallery, int position)
    {
    	this.gallery = gallery;
        this.position = position;
    }

    @Override
    public void run()
    {
    	gallery.folderList.smoothScrollToPosition(position);
    }


}

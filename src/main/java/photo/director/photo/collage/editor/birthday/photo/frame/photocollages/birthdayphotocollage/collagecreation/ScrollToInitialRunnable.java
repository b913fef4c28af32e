/*
 * Posted to the folder list by selectDefaultFolder, so the smooth scroll to the default folder
 * runs after the list has handled pending layout.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

class ScrollToInitialRunnable
 implements Runnable{

	final GalleryPicker gallery;

    private final int position;
    
    ScrollToInitialRunnable(GalleryPicker gallery, int position)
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

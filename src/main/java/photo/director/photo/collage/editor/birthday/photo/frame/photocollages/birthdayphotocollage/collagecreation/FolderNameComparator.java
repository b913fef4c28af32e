/*
 * Orders GalleryFolder entries by folder name, ignoring case; GalleryPicker uses it to sort its
 * folder list.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import java.util.Comparator;

class FolderNameComparator implements Comparator{

	final GalleryPicker gallery;

    FolderNameComparator(GalleryPicker gallery)
    {
    	this.gallery = gallery;
    }

	@Override
	public int compare(Object gf1, Object gf2) {
		return compareFolders((GalleryFolder)gf1, (GalleryFolder)gf2);
	}

	public int compareFolders(GalleryFolder first, GalleryFolder second)
	{
	    // A null folder name throws a NullPointerException. Example: "camera" against "Downloads"
	    // compares 'c' (99) with 'd' (100) and gives -1, so camera sorts first.
	    return first.getFolderName().compareToIgnoreCase(second.getFolderName());
	}
}

/*
 * One image bucket in the folder list: its display name, the path of the image used as its
 * thumbnail, and its bucket id, which is used to query its photos. It also carries a selected
 * flag, which GalleryPicker.selectFolder keeps true for only one folder at a time.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

public class GalleryFolder{
    String folderName;
    private String path;
    public String bucketId;
    private boolean selected;
	final GalleryPicker gallery;

    public GalleryFolder(GalleryPicker gallery){
    	this.gallery = gallery;
    }

    public void setFolderName(String folderName){ 
    	this.folderName = folderName;
    }   
    public String getFolderName() {
        return folderName;
    }
    
    public void setPath(String path) {
        this.path = path;
    }
    public String getPath() {
        return path;
    }
    public boolean isSelected() {
        return selected;
    }
    
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

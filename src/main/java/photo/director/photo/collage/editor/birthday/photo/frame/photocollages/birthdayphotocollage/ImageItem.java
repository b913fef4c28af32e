/*
 * Holds three strings for one grid entry: the grid screen fills title with the file name, and both
 * path and description with the same absolute path.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

/**
 * One creation in the My creations grid: the title shown under it, the path its thumbnail is
 * loaded from, and the description handed to the detail screen as "imgPath".
 */
public class ImageItem {
	private String title;
	private String path;
	private String description;

	public ImageItem(String title, String path, String description) {
		this.title = title;
		this.path = path;
		this.description = description;
	}

	public String getTitle() {
		return title;
	}

	public String getPath() {
		return path;
	}

	public String getDescription() {
		return description;
	}
}

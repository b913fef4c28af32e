/*
 * One photo slot of the collage. Main_unction_collage fills the window rectangle from the frame's
 * transparent areas.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * One photo of the collage: its file, its picture and the frame window it fills.
 */
public class ImageItem {
	private String path;
	private Bitmap bitmap;
	/**
	 * Empty until relayoutPhotos assigns a frame rectangle in frame pixel coordinates.
	 */
	public RectF window = new RectF();

	public ImageItem(String path, Bitmap bitmap) {
		this.path = path;
		this.bitmap = bitmap;
	}

	public String getPath() {
		return path;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	/**
	 * Replaces the file and the picture together and leaves the window unchanged.
	 */
	public void setPicture(String path, Bitmap bitmap) {
		this.path = path;
		this.bitmap = bitmap;
	}
}

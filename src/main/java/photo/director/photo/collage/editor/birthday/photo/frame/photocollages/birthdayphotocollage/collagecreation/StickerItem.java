/*
 * A bitmap sticker with a drawing position and a hit rectangle. draw paints the bitmap with its
 * top-left corner at posX, posY, and hitTest checks a point against bounds. bounds is stored
 * separately and is not derived here from the position or the bitmap size.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class StickerItem {
	private Paint paint = new Paint();
	public Bitmap bitmap;
	public float posX;
	public float posY;
	public RectF bounds; 
	public boolean visible; 
	public int index;
	
	public void draw(Canvas canvas){
		paint.setAntiAlias(true);
		canvas.save();
		canvas.drawBitmap(bitmap, posX, posY, paint);
		canvas.restore();
	}
	
	public Boolean hitTest(float x, float y){
		// bounds must be set before this call. RectF.contains includes the left and top edges but
		// excludes the right and bottom edges, and it is false for an empty rectangle.
		return bounds.contains(x, y);
	}
}

/*
 * Holds a text label for the collage, with its colour, font and transform and a cached bounding
 * box used for hit tests and drawing. placeInRect centres the label in a destination rectangle,
 * and applyFrom takes position, scale and angle from a StickerState. Both go through setTransform,
 * which rejects any transform that would leave less than 100 pixels of the box on screen. On
 * success, setTransform sets the paint's text size to textSize times the scale and recomputes the
 * box's right edge from the measured text width. draw rotates the canvas around the box centre and
 * draws the text from the box's left and bottom edges.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;

/**
 * this class represents a text sticker and its related information such as scale and
 * rotation.
 */
public class TextSticker {

	public String text;
	public int textColor;
	private Paint paint;
	private boolean selected;
	// bit 2 set: use separate x/y scale instead of a uniform one
	private int scaleMode = 1;
	private float scaleX, scaleY;
	private float rotation;
	private boolean locked;
	private float posX, posY;
	/**
	 * top, bottom, left and right form the cached box. right is recomputed from the measured text
	 * width on each transform and draw, so the box's width follows the text rather than boxWidth.
	 */
	private float top;
	private float bottom;
	private float left;
	private float right;
	private String fontPath = null;
	/**
	 * Set by placeInRect from the destination rectangle; half of each, scaled, gives the box's
	 * half-size in setTransform.
	 */
	private int boxWidth, boxHeight;
	private int screenWidth, screenHeight;
	/**
	 * True until the first placeInRect call, which then skips edge clamping because the box fields
	 * are still zero.
	 */
	private boolean firstLayout;
	private Context context;
	public String fontName;
	private float textSize = 30f;
	private int maxWidth = 150;

	public TextSticker(String text, String path, int textSize, int color,
			String fontName, Resources res, Context context) {
		paint = new Paint();
		setFontPath(path);
		textColor = color;
		this.text = text;
		firstLayout = true;
		this.context = context;
		this.fontName = fontName;
		this.textSize = textSize;
		updateScreenSize(res);
	}

	/**
	 * Orients the screen size by configuration rather than raw metrics. Example: metrics of
	 * 1080x1920 give width 1080 and height 1920 in portrait, and 1920x1080 in landscape.
	 */
	private void updateScreenSize(Resources res) {
		DisplayMetrics metrics = res.getDisplayMetrics();
		this.screenWidth = res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? Math
				.max(metrics.widthPixels, metrics.heightPixels) : Math.min(
				metrics.widthPixels, metrics.heightPixels);
		this.screenHeight = res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? Math
				.min(metrics.widthPixels, metrics.heightPixels) : Math.max(
				metrics.widthPixels, metrics.heightPixels);
	}

	public void placeInRect(Resources res, RectF dest) {
		// Refreshed on every placement, so a rotation of the device since construction is
		// reflected in the edge checks.
		updateScreenSize(res);
		float x = dest.centerX();
		float y = dest.centerY();
		boxWidth = (int) dest.width();
		boxHeight = (int) dest.height();
		// After the first placement, the centre moves to 100 px inside an edge when the previous
		// box lies wholly beyond that edge. Example: with screenWidth 1080, a previous left of
		// 1000 exceeds 980, so x becomes 980.
		if (firstLayout) {
			firstLayout = false;
		} else {
			float offset = 100;

			if (right < offset) {
				x = offset;
			} else if (left > screenWidth - offset) {
				x = screenWidth - offset;
			}

			if (bottom < offset) {
				y = offset;
			} else if (top > screenHeight - offset) {
				y = screenHeight - offset;
			}
		}
		// Scale and rotation are passed as zero, so stored scale is 0 while the text size falls
		// back to textSize times 1. The dest edges are passed in as the box to check.
		setTransform(x, y, 0f, 0f, 0f, dest.left, dest.right, dest.top, dest.bottom);
	}

	public boolean applyFrom(StickerState state) {
		// scaleMode is 1, so the bit with value 2 is clear and both axes take state.getScale(). A
		// rejected transform returns false and changes nothing.
		return setTransform(state.getX(), state.getY(),
				(scaleMode & 2) != 0 ? state.getScaleX() : state.getScale(),
				(scaleMode & 2) != 0 ? state.getScaleY() : state.getScale(), state.getAngle());
	}

	private boolean setTransform(float posX, float posY, float scaleX,
			float scaleY, float rotation) {
		// ensure that we dont hit the borders
		float tmpWidth = boxWidth / 2 * scaleX;
		float tmpHeight = boxHeight / 2 * scaleY;
		float left = posX - tmpWidth;
		float top = posY - tmpHeight;
		float bottom = posY + tmpHeight;

		// Example: with screenWidth 1080, posX 1100 and half-width 100, left is 1000, which
		// exceeds 980, so the move is rejected. This check uses posX + tmpWidth for the right
		// edge, while the stored right comes from the text width.
		if ((left > screenWidth - 100)
				|| (posX + tmpWidth < 100)
				|| (top > screenHeight - 100)
				|| (bottom < 100))
			return false;

		this.posX = posX;
		this.posY = posY;
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		this.rotation = rotation;
		this.left = left;
		this.top = top;

		// Uses scaleX, then scaleY if that is zero, then 1. Example: textSize 30 at scale 1.5
		// gives 45 px.
		getPaint().setTextSize(textSize * (scaleX != 0f ? scaleX : scaleY != 0f ? scaleY : 1f));
		this.right = this.left + getPaint().measureText(text);
		this.bottom = bottom;

		return true;
	}

	private boolean setTransform(float posX, float posY, float scaleX,
			float scaleY, float rotation, float left, float right, float top, float bottom) {
		// ensure that we dont hit the borders
		float tmpWidth = boxWidth / 2 * scaleX;
		float tmpHeight = boxHeight / 2 * scaleY;

		// All-zero edges mean no rectangle was given, so the box is derived from the centre and
		// the scaled half-size, as in the five-argument overload.
		if (left == 0 && right == 0 && top == 0 && bottom == 0) {
			left = posX - tmpWidth;
			top = posY - tmpHeight;
			right = posX + tmpWidth;
			bottom = posY + tmpHeight;
		}

		if ((left > screenWidth - 100)
				|| (right < 100)
				|| (top > screenHeight - 100)
				|| (bottom < 100))
			return false;

		this.posX = posX;
		this.posY = posY;
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		this.rotation = rotation;
		this.left = left;
		this.top = top;

		getPaint().setTextSize(textSize * (scaleX != 0f ? scaleX : scaleY != 0f ? scaleY : 1f));
		this.right = this.left + getPaint().measureText(text);
		this.bottom = bottom;
		// Unlike the five-argument overload, this one also reapplies the colour and reloads the
		// typeface from fontPath. A null typeface leaves the paint on the default font.
		getPaint().setColor(textColor);
		getPaint().setTypeface(CollageApp.loadTypeface(context, getFontPath()));

		return true;
	}

	public boolean contains(float x, float y) {
		// The box is inclusive on every edge and is not rotated, so the test ignores the sticker's
		// rotation.
		return x >= left && x <= right && y >= top && y <= bottom;
	}

	public void draw(Canvas canvas, Rect bounds) {
		canvas.save();
		// Anything outside bounds is clipped, and save/restore keeps the clip and rotation from
		// affecting later drawing.
		canvas.clipRect(bounds);
		float centerx = (right + left) / 2;
		float centery = (bottom + top) / 2;
		getPaint().setColor(textColor);
		// right is refreshed from the current text, so later contains calls match the text as
		// drawn.
		this.right = this.left + getPaint().measureText(text);
		canvas.translate(centerx, centery);
		// Rotation is stored in radians and converted to degrees for Canvas.rotate; the translate
		// pair makes the box centre the pivot. Example: π/2 becomes 90 degrees.
		canvas.rotate(rotation * 180F / (float) Math.PI);
		canvas.translate(-centerx, -centery);
		// drawText treats its y value as the baseline, so descenders extend below bottom.
		canvas.drawText(text, left, bottom, getPaint());
		canvas.restore();
	}

	public float getPosX() {
		return posX;
	}

	public float getPosY() {
		return posY;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public float getRotation() {
		return rotation;
	}

	public Paint getPaint() {
		return paint;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/**
	 * Switch state of the locked status.
	 * 
	 * @param locked
	 */
	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public String getFontPath() {
		return fontPath;
	}

	public void setFontPath(String fontPath) {
		this.fontPath = fontPath;
		// The paint's typeface updates immediately, trying the file path and then the assets; a
		// null result resets the paint to the default font.
		getPaint().setTypeface(
				CollageApp.loadTypeface(context, fontPath));
	}
}

/*
 * Draws the collage and turns touches into edits, all in frame-pixel coordinates. fitToView scales
 * and centres the frame in the view; onDraw applies that matrix and calls drawCollage, which
 * layers the photos cropped into their windows, the frame or its styled copy, the stickers and the
 * texts. onTouchEvent applies the inverse matrix to a copy of each event and gives it to two
 * handlers. The gesture detector sends taps on photo windows and long presses on items to the
 * activity, and touchText moves, scales and turns texts. setFrame must come first, and activity
 * must be set before any touch or setFrameColor.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * The collage: the photos in their windows, the frame over them, then stickers and texts. Everything
 * is kept in the frame's pixel coordinates and scaled to fit the view.
 */
public class CollageView extends View {
	Main_unction_collage activity;
	/**
	 * The frame is also the coordinate system: it is null until setFrame, and drawing and touches
	 * do nothing while it is null.
	 */
	Bitmap frame;
	int frameId;
	boolean editMode;
	/**
	 * Photos are drawn in index order, so a later photo lies over an earlier one where windows
	 * overlap; null entries are skipped.
	 */
	ImageItem[] photos = new ImageItem[0];
	/**
	 * List order is drawing order, with the last sticker on top.
	 */
	final ArrayList<StickerItem> stickers = new ArrayList<StickerItem>();
	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
	private final Matrix viewMatrix = new Matrix();
	private final GestureDetector gestures;

	public CollageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				// Tap coordinates are already in collage space; the first window containing the
				// point wins, even when a sticker or text lies over it.
				for (ImageItem photo : photos)
					if (photo != null && photo.window.contains(e.getX(), e.getY())) {
						activity.showPhotoActions(photo);
						return true;
					}
				return false;
			}

			@Override
			public void onLongPress(MotionEvent e) {
				// Long presses pick texts before stickers, and the topmost item first.
				Object item = findItem(e.getX(), e.getY());
				if (item != null)
					activity.confirmDelete(item);
			}
		});
		// every tap counts on its own: no double-tap detection
		gestures.setOnDoubleTapListener(null);
	}

	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
	}

	/**
	 * A styled frame set earlier keeps being drawn in this frame's place until setImages replaces
	 * it.
	 */
	public void setFrame(Bitmap frame, int frameId) {
		this.frame = frame;
		this.frameId = frameId;
		invalidate();
	}

	/** Places a sticker in the middle of the collage, over what is there. */
	StickerItem addSticker(Bitmap bitmap) {
		StickerItem item = new StickerItem();
		item.bitmap = bitmap;
		// Centring example: a 200 x 100 sticker on a 1000 x 1000 frame gets position 400, 450 and
		// bounds reaching 600, 550. index is its place in the list at the time it is added.
		item.posX = (frame.getWidth() - bitmap.getWidth()) / 2f;
		item.posY = (frame.getHeight() - bitmap.getHeight()) / 2f;
		item.bounds = new RectF(item.posX, item.posY, item.posX + bitmap.getWidth(), item.posY + bitmap.getHeight());
		item.visible = true;
		item.index = stickers.size();
		stickers.add(item);
		invalidate();
		return item;
	}

	/** The topmost placed sticker or text at x, y (collage coordinates), or null. */
	Object findItem(float x, float y) {
		// Texts are searched first because they are drawn over stickers; both lists run from the
		// end so the topmost item wins, and hidden stickers never match.
		for (int i = texts.size() - 1; i >= 0; i--)
			if (texts.get(i).contains(x, y))
				return texts.get(i);
		for (int i = stickers.size() - 1; i >= 0; i--)
			if (stickers.get(i).visible && stickers.get(i).hitTest(x, y))
				return stickers.get(i);
		return null;
	}

	/**
	 * Only one list holds the item, so one of the two removals does nothing; neither removal
	 * invalidates the view.
	 */
	public void deleteItem(Object item) {
		stickers.remove(item);
		texts.remove(item);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (frame == null)
			return false;
		Matrix inverse = new Matrix();
		// Inverting the view matrix maps view pixels back to frame pixels: with scale 0.5 and no
		// offset, a touch at view x 270 becomes x 540.
		fitToView().invert(inverse);
		// A copy is transformed and then recycled, so the caller's event stays unchanged.
		MotionEvent e = MotionEvent.obtain(event);
		e.transform(inverse);
		gestures.onTouchEvent(e);
		touchText(e);
		e.recycle();
		// Returning true keeps the rest of the gesture coming to this view.
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (frame == null)
			return;
		canvas.save();
		canvas.concat(fitToView());
		drawCollage(canvas);
		canvas.restore();
	}

	/** Collage to view coordinates: the frame scaled to fit, centred. */
	private Matrix fitToView() {
		// For a 1080 x 1500 view and a 1000 x 1000 frame, the scale is min(1.08, 1.5) = 1.08, with
		// offset 0 across and (1500 - 1080) / 2 = 210 down. The same matrix object is reused, so
		// callers must use the result before the next call.
		float scale = Math.min((float) getWidth() / frame.getWidth(), (float) getHeight() / frame.getHeight());
		viewMatrix.setScale(scale, scale);
		viewMatrix.postTranslate((getWidth() - frame.getWidth() * scale) / 2, (getHeight() - frame.getHeight() * scale) / 2);
		return viewMatrix;
	}

	/** Draws the collage at the frame's size; the save renders it through this too. */
	void drawCollage(Canvas canvas) {
		for (ImageItem photo : photos) {
			if (photo == null || photo.getBitmap() == null)
				continue;
			Bitmap bitmap = photo.getBitmap();
			RectF window = photo.window;
			// Taking max gives a centre crop that fills the window: a 600 x 600 photo in a 300 x
			// 200 window scales by 0.5 to 300 x 300, centred, and the clip cuts 50 off the top and
			// bottom.
			float scale = Math.max(window.width() / bitmap.getWidth(), window.height() / bitmap.getHeight());
			Matrix matrix = new Matrix();
			matrix.setScale(scale, scale);
			matrix.postTranslate(window.centerX() - bitmap.getWidth() * scale / 2, window.centerY() - bitmap.getHeight() * scale / 2);
			// save and restore keep each clip limited to its own photo.
			canvas.save();
			canvas.clipRect(window);
			canvas.drawBitmap(bitmap, matrix, paint);
			canvas.restore();
		}
		// The frame covers the photos' edges, and the stickers and texts then go over the frame.
		drawFrame(canvas);
		for (StickerItem sticker : stickers)
			if (sticker.visible)
				sticker.draw(canvas);
		drawTexts(canvas);
	}

	// drawFrame draws the frame over the photos (collage coordinates = frame pixels), styled once a
	// texture or colour was picked.

	private Bitmap styledFrame;

	void drawFrame(Canvas canvas) {
		canvas.drawBitmap(styledFrame != null ? styledFrame : frame, 0, 0, paint);
	}

	/** Shows bitmap (the frame's size) in place of the frame. */
	public void setImages(Bitmap bitmap) {
		// Passing null brings back the plain frame in drawFrame.
		styledFrame = bitmap;
		invalidate();
	}

	public void setFrameColor(int color) {
		// The colour mask from the activity takes the frame's place as the styled frame.
		setImages(activity.createColorMask(color));
	}

	// Texts are drawn over the stickers; findItem / deleteItem above also handle them
	// (long-press delete).

	final ArrayList<TextSticker> texts = new ArrayList<TextSticker>();
	/**
	 * This is the text under the first finger of the current gesture, or null.
	 */
	private TextSticker touched;
	/**
	 * These values are a snapshot taken at gesture start: the down values are the fingers'
	 * midpoint, span and angle, and the start values are the text's position, scale and rotation.
	 * Each move applies the change since then to the start values rather than adding up small
	 * steps.
	 */
	private float downX, downY, downSpan, downAngle, startX, startY, startScale, startAngle;

	/** Places text centred on the collage, in a box of its own size. */
	void addText(TextSticker text) {
		Paint measure = new Paint();
		measure.setTextSize(Main_unction_collage.TEXT_SIZE);
		measure.setTypeface(CollageApp.loadTypeface(getContext(), text.getFontPath()));
		// A text measuring 300 wide gets halfWidth 150; its box is TEXT_SIZE tall and centred on
		// the frame's middle.
		float halfWidth = measure.measureText(text.text) / 2, halfHeight = Main_unction_collage.TEXT_SIZE / 2f;
		float x = frame.getWidth() / 2f, y = frame.getHeight() / 2f;
		text.placeInRect(getResources(), new RectF(x - halfWidth, y - halfHeight, x + halfWidth, y + halfHeight));
		texts.add(text);
		invalidate();
	}

	void drawTexts(Canvas canvas) {
		Rect bounds = new Rect(0, 0, frame.getWidth(), frame.getHeight());
		for (TextSticker text : texts)
			text.draw(canvas, bounds);
	}

	/** Every touch, in collage coordinates: one finger drags a text, two also scale and turn it. */
	void touchText(MotionEvent e) {
		switch (e.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			touched = null;
			// The search runs backwards, so the topmost text under the finger is taken.
			for (int i = texts.size() - 1; i >= 0 && touched == null; i--)
				if (texts.get(i).contains(e.getX(), e.getY()))
					touched = texts.get(i);
			startGesture(e);
			break;
		// A second finger shifts the midpoint, so the gesture restarts: fingers at x 100 and 300
		// put the midpoint at 200, and without a new snapshot the text would jump 100 pixels.
		case MotionEvent.ACTION_POINTER_DOWN:
			startGesture(e);
			break;
		case MotionEvent.ACTION_MOVE:
			if (touched == null)
				break;
			// With one finger, only the position changes.
			float scale = startScale, angle = startAngle;
			if (e.getPointerCount() > 1) {
				// Fingers spreading from 200 to 300 apart at start scale 1 give scale 1.5; the
				// angle adds the fingers' turn in radians.
				scale = startScale * span(e) / downSpan;
				angle = startAngle + angle(e) - downAngle;
			}
			StickerState state = new StickerState(startX + midX(e) - downX, startY + midY(e) - downY, scale, scale, scale, angle);
			// the text's centre stays on the collage, so it is never dragged off it
			if (new RectF(0, 0, frame.getWidth(), frame.getHeight()).contains(state.getX(), state.getY()) && touched.applyFrom(state))
				invalidate();
			break;
		// Up, cancel and the lifting of either of two fingers all land here, so the finger still
		// down moves nothing until a new touch begins.
		default: // a finger lifted: the gesture ends
			touched = null;
		}
	}

	private void startGesture(MotionEvent e) {
		// With no text under the finger there is nothing to snapshot, and moves are ignored.
		if (touched == null)
			return;
		downX = midX(e);
		downY = midY(e);
		downSpan = span(e);
		downAngle = angle(e);
		startX = touched.getPosX();
		startY = touched.getPosY();
		// a text just placed has scale 0, which draws at scale 1
		startScale = touched.getScaleX() != 0 ? touched.getScaleX() : 1;
		startAngle = touched.getRotation();
	}

	private static float midX(MotionEvent e) {
		return e.getPointerCount() > 1 ? (e.getX(0) + e.getX(1)) / 2 : e.getX();
	}

	private static float midY(MotionEvent e) {
		return e.getPointerCount() > 1 ? (e.getY(0) + e.getY(1)) / 2 : e.getY();
	}

	private static float span(MotionEvent e) {
		// One finger gives span 1, so the stored divisor is never 0 then; two-finger moves use the
		// span taken at POINTER_DOWN.
		return e.getPointerCount() > 1 ? (float) Math.hypot(e.getX(1) - e.getX(0), e.getY(1) - e.getY(0)) : 1;
	}

	/** Radians, as TextSticker keeps its rotation. */
	private static float angle(MotionEvent e) {
		return e.getPointerCount() > 1 ? (float) Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)) : 0;
	}
}

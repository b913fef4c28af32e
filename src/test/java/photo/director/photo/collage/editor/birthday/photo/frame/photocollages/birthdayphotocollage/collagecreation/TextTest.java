/*
 * Checks the editor's text tool under Robolectric. Text typed into the editor becomes a sticker
 * with the picked font and colour, is painted onto the collage, and can be dragged by touch only
 * within limits. The alpha bar and the soft keyboard follow the text field. Each test starts with
 * a fresh editor from FrameStyleTest.startEditor, and posted work is run by idling the main looper
 * between steps.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.CollageResources;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.R;

/**
 * Native graphics mode makes drawCollage paint real pixels, which the first test reads back with
 * getPixel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextTest {
	Main_unction_collage editor;

	@Before
	public void setUp() throws Exception {
		editor = FrameStyleTest.startEditor();
	}

	static void idle() {
		// Runs every task queued on the main looper, so work posted by clicks is done before the
		// next step.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Drags from collage point x, y (frame pixels) by dx, dy, through the view's touch events. */
	void drag(float x, float y, float dx, float dy) {
		CollageView v = editor.collageView;
		// Maps the 300x300 collage frame onto the view, scaled to the shorter side and centred:
		// for a 600x900 view, s is 2 and collage point (150, 150) lands at view point (300, 450).
		float s = Math.min(v.getWidth(), v.getHeight()) / 300f;
		float vx = v.getWidth() / 2f + (x - 150) * s, vy = v.getHeight() / 2f + (y - 150) * s;
		long t = SystemClock.uptimeMillis();
		// Down, move and up are 20 ms apart, and the move already reaches the end point, so the
		// whole offset arrives as one move.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, vx, vy, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, vx + dx * s, vy + dy * s, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, vx + dx * s, vy + dy * s, 0));
		idle();
	}

	@Test
	public void typedTextIsPlacedWithFontAndColourAndMovedByTouch() {
		editor.fontEditText.setText("Happy");
		editor.styleIcon.performClick();
		idle();
		editor.fontGrid.getChildAt(1).performClick();
		editor.colorIcon.performClick();
		idle();
		editor.colorGrid.getChildAt(2).performClick();
		editor.saveIcon.performClick();

		assertEquals(1, editor.collageView.texts.size());
		TextSticker text = editor.collageView.texts.get(0);
		assertEquals("Happy", text.text);
		assertEquals(editor.fontFiles[1], text.getFontPath());
		assertEquals(CollageResources.colorItems[2], text.textColor);
		// The bitmap is the frame's own 300x300 size, so collage coordinates equal pixel
		// coordinates here.
		Bitmap b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
		editor.collageView.drawCollage(new Canvas(b));
		// Counts pixels of exactly the text colour along row 150 from x 100 to 199; more than 5
		// shows the text was painted across the collage's middle.
		int drawn = 0;
		for (int x = 100; x < 200; x++)
			if (b.getPixel(x, 150) == text.textColor)
				drawn++;
		assertTrue(drawn > 5);

		float x = text.getPosX(), y = text.getPosY();
		// Drags from the text's own position, so the touch lands on it; the offsets are in frame
		// pixels and are checked to within 1 pixel.
		drag(x, y, 30, 20);
		assertEquals(x + 30, text.getPosX(), 1);
		assertEquals(y + 20, text.getPosY(), 1);
		// dragged so far left that less than 100 px would stay on screen: refused
		drag(x + 30, y + 20, -170, 0);
		// The position is unchanged from after the first drag, so the refused move left no partial
		// shift.
		assertEquals(x + 30, text.getPosX(), 1);
		// dragged past the collage's bottom edge: refused, the text stays on the collage
		drag(x + 30, y + 20, 0, 150);
		assertEquals(y + 20, text.getPosY(), 1);
		// placed again, the text is centred on its new box
		text.placeInRect(editor.getResources(), new RectF(100, 140, 200, 160));
		// The new box spans y 140 to 160, so its centre is 150.
		assertEquals(150, text.getPosY(), 1);
	}

	@Test
	public void alphaBarAndKeyboard() {
		editor.alignIcon.performClick();
		((SeekBar) editor.findViewById(R.id.alphaSeek)).setProgress(128);
		// Progress 128 is expected to reach the text field's background alpha unchanged.
		assertEquals(128, ((ColorDrawable) editor.fontEditText.getBackground()).getAlpha());

		InputMethodManager imm = (InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Focusing the text field is expected to raise the soft keyboard, and clearing focus to
		// hide it; idling in between runs whatever the focus change posted.
		editor.fontEditText.requestFocus();
		idle();
		assertTrue(shadowOf(imm).isSoftInputVisible());
		editor.fontEditText.clearFocus();
		idle();
		assertFalse(editor.fontEditText.hasFocus());
		assertFalse(shadowOf(imm).isSoftInputVisible());
	}
}

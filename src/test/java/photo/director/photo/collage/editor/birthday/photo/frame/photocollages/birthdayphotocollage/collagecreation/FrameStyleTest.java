/*
 * Tests frame styling in the collage editor on a single white photo, so that the border pixel at
 * (5, 5) shows only the frame's texture or colour. Children of frameColorGrid are found by numeric
 * id: child 1 picks a texture, and child 3 opens the colour picker. The frameColor button also
 * opens the picker and stores the chosen colour in the default SharedPreferences. The key is
 * color_2 when useSecondColor is set and color_1 otherwise, and only color_1 repaints the frame.
 * pick() drives the picker's hue bar and saturation/brightness square by touch.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.MediaStoreFake;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameStyleTest {
	Main_unction_collage editor;

	@Before
	public void setUp() throws Exception {
		editor = startEditor();
	}

	/** Starts the editor as ShowCollageListener does for one photo (a white picture). */
	static Main_unction_collage startEditor() throws Exception {
		// Must run before the activity is built so that photo loading completes during setup.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Bitmap b = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		b.eraseColor(Color.WHITE);
		File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "white.png");
		try (FileOutputStream out = new FileOutputStream(f)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// Installs the fake store and seeds row 1 with the white picture's path.
		MediaStoreFake.install().add(1, f.getPath(), "7", "Camera", 0);
		// Unlike EditorTest, no "type" extra is sent; only the frame id, photo id and orientation.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main_unction_collage.class)
				.putExtra("frame", CollageFrameOne.frameIds[0])
				.putExtra("photo_id_list", new long[]{1}).putExtra("photo_orientation_list", new int[]{0});
		Main_unction_collage editor = Robolectric.buildActivity(Main_unction_collage.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return editor;
	}

	/** The collage's pixel on the frame's border. */
	int framePixel() {
		Bitmap frame = editor.collageView.frame;
		Bitmap b = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
		editor.collageView.drawCollage(new Canvas(b));
		// (5, 5) lies on the frame border, outside the photo window.
		return b.getPixel(5, 5);
	}

	/** Touches the open colour picker at a full-strength hue (degrees) and presses OK or Cancel. */
	static void pick(float hue, boolean ok) {
		// Runs pending main-looper work first so the picker dialog is showing before its views are
		// looked up.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		View hueBar = d.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewHue);
		View square = d.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
		// The hue bar runs from 360 at the top to 0 at the bottom. With a bar 360 pixels high, hue
		// 120 is touched at y = (360 − 120)·360/360 = 240.
		touch(hueBar, 0, (360 - hue) * hueBar.getMeasuredHeight() / 360);
		// The top-right corner of the square is full saturation and full brightness, so hue 120
		// gives pure green, 60 yellow and 240 blue.
		touch(square, square.getMeasuredWidth(), 0);
		d.getButton(ok ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void touch(View view, float x, float y) {
		// Down and up at the same point with zero timestamps count as a single tap at (x, y).
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}

	/**
	 * Texture child 1 sets defaultTexture to texture_blue and gives the border 0xFF1E88E5. Palette
	 * child 3 opens the picker, and choosing green recolours the border while defaultTexture stays
	 * texture_blue.
	 */
	@Test
	public void textureAndPaletteStyleTheFrame() {
		ViewGroup textures = (ViewGroup) editor.findViewById(R.id.frameColorGrid);
		textures.findViewById(1).performClick();
		assertEquals(R.drawable.texture_blue, editor.defaultTexture);
		assertEquals(0xFF1E88E5, framePixel());

		textures.findViewById(3).performClick();
		pick(120, true);
		assertEquals(Color.GREEN, framePixel());
		assertEquals(R.drawable.texture_blue, editor.defaultTexture);
	}

	/**
	 * Cancel stores nothing and leaves the border unchanged. With useSecondColor set, OK stores
	 * yellow under color_2, and the border still does not change. Without it, OK stores blue under
	 * color_1 and repaints the border blue.
	 */
	@Test
	public void frameColourIsStoredAndApplied() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(editor);
		int before = framePixel();
		editor.findViewById(R.id.frameColor).performClick();
		pick(240, false);
		assertFalse(prefs.contains("color_1"));
		assertEquals(before, framePixel());

		editor.useSecondColor = true;
		editor.findViewById(R.id.frameColor).performClick();
		pick(60, true);
		assertEquals(Color.YELLOW, prefs.getInt("color_2", 0));
		assertFalse(prefs.contains("color_1"));
		assertEquals(before, framePixel());

		editor.useSecondColor = false;
		editor.findViewById(R.id.frameColor).performClick();
		pick(240, true);
		assertEquals(Color.BLUE, prefs.getInt("color_1", 0));
		assertEquals(Color.BLUE, framePixel());
	}
}

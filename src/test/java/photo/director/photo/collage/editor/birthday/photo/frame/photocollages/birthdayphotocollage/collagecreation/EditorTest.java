/*
 * Robolectric tests for the collage editor Main_unction_collage. setUp seeds the fake media store
 * with three 20x40 two-colour PNGs under ids 1 to 3, and start() opens the editor on them the way
 * the photo picker would. render() redraws the collage into a bitmap the size of the frame, so
 * pixel checks use frame coordinates. touch() turns those coordinates into view taps. AsyncTasks
 * run inline, so photo loading has finished by the time start() returns.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.ImageShareActivity;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.MediaStoreFake;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.R;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagefilter.Filter_colgs;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
	/**
	 * FRAME is the colour the tests expect wherever the frame's border covers the collage.
	 */
	static final int RED = Color.RED, GREEN = Color.GREEN, BLUE = Color.BLUE, YELLOW = Color.YELLOW, FRAME = 0xffc2185b;
	MediaStoreFake store;
	Main_unction_collage editor;

	@Before
	public void setUp() {
		// Runs every AsyncTask synchronously on the calling thread. It must come before the editor
		// is built, or the photos may not be loaded when the assertions run.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		store = MediaStoreFake.install();
		// All photos share bucket "7" and have orientation 0 in the store; the rotation a test
		// wants is passed separately through the intent.
		store.add(1, photo("red", RED, RED), "7", "Camera", 0);
		store.add(2, photo("green", GREEN, GREEN), "7", "Camera", 0);
		store.add(3, photo("split", YELLOW, BLUE), "7", "Camera", 0);
	}

	/** A 20x40 picture, left half one colour and right half another. */
	static String photo(String name, int left, int right) {
		// The left colour fills x 0 to 9 and the right colour fills x 10 to 19, so a flip or a 90°
		// turn shows up as the two colours changing places or moving to top and bottom.
		Bitmap b = Bitmap.createBitmap(20, 40, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		Paint p = new Paint();
		p.setColor(left);
		c.drawRect(0, 0, 10, 40, p);
		p.setColor(right);
		c.drawRect(10, 0, 20, 40, p);
		File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
		try (FileOutputStream out = new FileOutputStream(f)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return f.getPath();
	}

	/** Starts the editor as ShowCollageListener does for three photos. */
	void start(int... orientations) {
		// The orientations go with the ids in order: start(0, 0, 90) turns only photo 3. The frame
		// is CollageFrameThree's first frame, while the type extra is CollageFrameOne.frameType.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main_unction_collage.class)
				.putExtra("type", CollageFrameOne.frameType).putExtra("frame", CollageFrameThree.frameIds[0])
				.putExtra("photo_id_list", new long[]{1, 2, 3}).putExtra("photo_orientation_list", orientations)
				.putExtra("is_scrap_book", false);
		editor = Robolectric.buildActivity(Main_unction_collage.class, intent).setup().get();
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The bitmap matches the frame bitmap's size, so its pixels can be compared directly with the
	 * 300-wide saved image.
	 */
	Bitmap render() {
		Bitmap frame = editor.collageView.frame;
		Bitmap b = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
		editor.collageView.drawCollage(new Canvas(b));
		return b;
	}

	/** A touch at collage point x, y (frame pixels); long holds it past the long-press timeout. */
	void touch(float x, float y, boolean hold) {
		CollageView v = editor.collageView;
		// The 300-pixel collage is assumed to fit the view's shorter side, centred. For a 600x800
		// view, s = 2, and x = 54 gives vx = 300 + (54 − 150)·2 = 108, while y = 150 gives vy =
		// 400.
		float s = Math.min(v.getWidth(), v.getHeight()) / 300f;
		float vx = v.getWidth() / 2f + (x - 150) * s, vy = v.getHeight() / 2f + (y - 150) * s;
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, vx, vy, 0));
		// A 1500 ms hold passes the long-press timeout and opens the delete dialog for a sticker.
		// A 50 ms tap stays below it and opens the photo options dialog.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold ? 1500 : 50));
		v.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, vx, vy, 0));
		idle();
	}

	void click(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
		idle();
	}

	/**
	 * The saved file must sit in BirthdayPhotoCollage under external storage and be 300 pixels
	 * wide. x = 54, 150 and 246 are sample points inside the three photo windows. In the turned
	 * third photo, yellow sits above blue. (6, 6) and (100, 150) fall on the frame itself.
	 */
	@Test
	public void photosFillTheFrameWindowsAndSaveOpensShareScreen() {
		start(0, 0, 90);
		editor.findViewById(R.id.collageSave).performClick();
		Intent next = shadowOf(editor).getNextStartedActivity();
		assertEquals(ImageShareActivity.class.getName(), next.getComponent().getClassName());
		File file = new File(next.getData().getPath());
		assertEquals(new File(Environment.getExternalStorageDirectory(), "BirthdayPhotoCollage"), file.getParentFile());
		assertEquals(Uri.fromFile(file), next.getData());
		Bitmap saved = BitmapFactory.decodeFile(file.getPath());
		assertEquals(300, saved.getWidth());
		assertEquals(RED, saved.getPixel(54, 150));
		assertEquals(GREEN, saved.getPixel(150, 150));
		// the third photo, turned by 90 degrees: its left half is now on top
		assertEquals(YELLOW, saved.getPixel(246, 90));
		assertEquals(BLUE, saved.getPixel(246, 210));
		assertEquals(FRAME, saved.getPixel(6, 6));
		assertEquals(FRAME, saved.getPixel(100, 150));
	}

	/**
	 * The first sticker of set one is placed at the collage centre, so rendered (150, 150) matches
	 * the sticker bitmap's pixel (32, 32). A long press opens the delete dialog: "No" keeps the
	 * sticker, "Yes" removes it, and the green middle photo shows through again.
	 */
	@Test
	public void stickerIsPlacedAndDeletedOnlyWhenConfirmed() {
		start(0, 0, 0);
		editor.findViewById(R.id.stickerSet1).performClick();
		idle();
		GridView grid = (GridView) editor.findViewById(R.id.stickerGrid);
		grid.getChildAt(0).performClick();
		assertEquals(1, editor.collageView.stickers.size());
		StickerItem item = editor.collageView.stickers.get(0);
		Bitmap expected = BitmapFactory.decodeResource(editor.getResources(), R.drawable.sticker_1_0);
		assertTrue(expected.sameAs(item.bitmap));
		assertEquals(expected.getPixel(32, 32), render().getPixel(150, 150));

		touch(150, 150, true);
		click(ShadowDialog.getLatestDialog(), R.id.deleteNo);
		assertEquals(1, editor.collageView.stickers.size());
		touch(150, 150, true);
		click(ShadowDialog.getLatestDialog(), R.id.deleteYes);
		assertTrue(editor.collageView.stickers.isEmpty());
		assertEquals(GREEN, render().getPixel(150, 150));
	}

	/**
	 * Before the flip, x = 226 falls on the yellow half of the split photo. Tapping x = 246
	 * selects photos[2], and Flip swaps the halves, leaving blue at 226 and yellow at 266.
	 */
	@Test
	public void flipMirrorsTheTappedPhoto() {
		start(0, 0, 0);
		assertEquals(YELLOW, render().getPixel(226, 150));
		touch(246, 150, false);
		assertEquals(editor.collageView.photos[2], editor.selectedPhoto);
		click(ShadowDialog.getLatestDialog(), R.id.photoFlip);
		assertEquals("Flip Photo Successfully", ShadowToast.getTextOfLatestToast());
		Bitmap b = render();
		assertEquals(BLUE, b.getPixel(226, 150));
		assertEquals(YELLOW, b.getPixel(266, 150));
	}

	/**
	 * Photo 4 is added before start so that the gallery panel lists it. Item 0 is the newest, so
	 * picking it turns the first window blue and hides the panel. Filter starts Filter_colgs for a
	 * result. An OK result carrying savepath becomes photos[1]'s path and is drawn in the middle
	 * window. Close then dismisses the options dialog.
	 */
	@Test
	public void replaceFilterAndClose() {
		store.add(4, photo("blue", BLUE, BLUE), "7", "Camera", 0);
		start(0, 0, 0);
		// replace: the gallery panel lists the newest photo first
		touch(54, 150, false);
		click(ShadowDialog.getLatestDialog(), R.id.photoReplace);
		GridView photos = (GridView) editor.findViewById(R.id.griviewgallers);
		assertEquals(View.VISIBLE, editor.findViewById(R.id.galleryPanel).getVisibility());
		photos.performItemClick(null, 0, 0);
		idle();
		assertEquals(BLUE, render().getPixel(54, 150));
		assertEquals(View.GONE, editor.findViewById(R.id.galleryPanel).getVisibility());

		// filter: the result 101 with a savepath becomes the photo's picture
		touch(150, 150, false);
		click(ShadowDialog.getLatestDialog(), R.id.photoFilter);
		Intent request = shadowOf(editor).getNextStartedActivityForResult().intent;
		assertEquals(Filter_colgs.class.getName(), request.getComponent().getClassName());
		String filtered = photo("filtered", RED, RED);
		shadowOf(editor).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("savepath", filtered));
		idle();
		assertEquals(filtered, editor.collageView.photos[1].getPath());
		assertEquals(RED, render().getPixel(150, 150));

		touch(150, 150, false);
		Dialog dialog = ShadowDialog.getLatestDialog();
		click(dialog, R.id.photoClose);
		assertFalse(dialog.isShowing());
	}
}

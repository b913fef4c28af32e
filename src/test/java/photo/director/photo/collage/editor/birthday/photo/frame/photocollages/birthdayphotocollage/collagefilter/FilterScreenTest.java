/*
 * Opens the filter screen Filter_colgs the way the editor does, passing the path of a 300x200 PNG
 * as "inputpath". The tests then check the 25 filter buttons' framed previews and how the first
 * filter and the slider share one filter object. They also check which filters hide the slider,
 * the compare button's press-and-release swap, and that saving finishes with the written file's
 * path. Assertions look at filter objects and their settings, not at pixels.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagefilter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.R;

/** The filter screen as the editor's filter action starts it: with the picked photo's "inputpath". */
@RunWith(RobolectricTestRunner.class)
public class FilterScreenTest {
	private Filter_colgs activity;
	private SeekBar slider;

	@Before
	public void start() throws Exception {
		// The photo is written to a real file because the screen reads it from a path.
		File input = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
		Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
		try (FileOutputStream out = new FileOutputStream(input)) {
			photo.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Filter_colgs.class)
				.putExtra("inputpath", input.getAbsolutePath());
		// setup() drives the activity through create, start and resume, so its views exist before
		// the tests look them up.
		activity = Robolectric.buildActivity(Filter_colgs.class, intent).setup().get();
		slider = (SeekBar) activity.findViewById(R.id.slabrs);
	}

	private void click(int filterNumber) {
		// Buttons are found by resource name, so filter n must have the id "btutton_filter"
		// followed by n.
		activity.findViewById(activity.getResources().getIdentifier(
				"btutton_filter" + filterNumber, "id", activity.getPackageName())).performClick();
	}

	@Test
	public void everyButtonShowsItsFramedPreview() {
		for (int i = 1; i <= 25; i++) {
			View button = activity.findViewById(activity.getResources().getIdentifier(
					"btutton_filter" + i, "id", activity.getPackageName()));
			// The 100x100 preview framed by 3 pixels on each side.
			assertEquals("button " + i, 106, ((BitmapDrawable) button.getBackground()).getBitmap().getWidth());
		}
	}

	@Test
	public void sepiaAppliesOnceAndTheSliderAdjustsIt() {
		click(1);
		GPUImageFilter sepia = activity.gpuImageView.getFilter();
		assertTrue(sepia instanceof GPUImageSepiaFilter);
		assertEquals(View.VISIBLE, slider.getVisibility());
		// The slider starts at 50 with intensity 1, and later 80 gives 1.6, so intensity follows
		// progress / 50.
		assertEquals(50, slider.getProgress());
		assertEquals(1f, ((GPUImageSepiaFilter) sepia).getIntensity(), 1e-4f);

		slider.setProgress(30);
		// Picking the filter that is already applied keeps the same filter object and leaves the
		// slider at 30 rather than resetting it to 50.
		click(1);
		assertSame(sepia, activity.gpuImageView.getFilter());
		assertEquals(30, slider.getProgress());

		slider.setProgress(80);
		// Moving the slider writes straight into the filter already applied, with no further
		// click.
		assertEquals(1.6f, ((GPUImageSepiaFilter) sepia).getIntensity(), 1e-4f);
	}

	@Test
	public void aFilterWithNothingToAdjustHidesTheSlider() {
		// Filter 4 has no value to adjust, so the slider is GONE; filter 2 has one and brings it
		// back.
		click(4);
		assertEquals(View.GONE, slider.getVisibility());
		click(2);
		assertEquals(View.VISIBLE, slider.getVisibility());
	}

	@Test
	public void comparePressedShowsTheOriginal() {
		View compare = activity.findViewById(R.id.imgvibutcompre);
		// The touch point (5, 5) is inside the button. While pressed, the original preview shows
		// and the filtered view turns INVISIBLE, keeping its layout space; release swaps them
		// back.
		compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertEquals(View.VISIBLE, activity.previewImage.getVisibility());
		assertEquals(View.INVISIBLE, activity.gpuImageView.getVisibility());
		compare.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
		assertEquals(View.INVISIBLE, activity.previewImage.getVisibility());
		assertEquals(View.VISIBLE, activity.gpuImageView.getVisibility());
	}

	@Test
	public void saveReturnsTheWrittenFile() {
		// Makes AsyncTask background work run at once on the calling thread; the idle after the
		// click then delivers what the task posted back to the main looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		click(1);
		activity.findViewById(R.id.imbudsaves).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		// The result carries the saved file's path under "savepath", and the file must exist and
		// be non-empty.
		File saved = new File(shadowOf(activity).getResultIntent().getStringExtra("savepath"));
		assertTrue(saved.exists() && saved.length() > 0);
	}
}

/*
 * Drives the creations screens under Robolectric: the home row that opens them, the grid of saved
 * PNGs, the detail screen and its delete dialog, and the gift dialog's rate button while offline.
 * Test images come from ShareScreenTest.png, whose second argument is the width later checked on
 * the detail screen.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.ShareScreenTest.png;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationsTest {
	final Application app = RuntimeEnvironment.getApplication();

	/** My creations as the home screen's row opens it, storage permissions granted. */
	Intent fromHome() {
		MainMenuActivity home = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
		// Granted after the home activity is set up but before the click, so only the click
		// handler can see them.
		shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// performClick returns true only when a click listener is attached.
		assertTrue(home.findViewById(R.id.linyer7).performClick());
		// Returns and removes the next intent the home activity started, or null if there is none.
		return shadowOf(home).getNextStartedActivity();
	}

	/**
	 * getChildAt counts only the grid's laid-out children, so i must be a cell that has been laid
	 * out.
	 */
	static String cell(GridView grid, int i) {
		return ((TextView) grid.getChildAt(i).findViewById(R.id.prottxtsd)).getText().toString();
	}

	static Dialog delete(ImageDetailActivity d) {
		assertTrue(d.findViewById(R.id.deletecreation).performClick());
		// Takes the latest dialog to be the one the delete click opened.
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void creationsGridDetailAndDelete() throws Exception {
		png("first.png", 40);
		png("second.png", 60);
		Intent open = fromHome();
		assertEquals(CollageHomeActivity.class.getName(), open.getComponent().getClassName());
		ActivityController<CollageHomeActivity> home = Robolectric.buildActivity(CollageHomeActivity.class, open).setup();
		// Runs the work posted to the main looper so the grid has its cells before they are
		// counted.
		shadowOf(Looper.getMainLooper()).idle();
		GridView grid = (GridView) home.get().findViewById(R.id.creationsgrid);
		assertEquals(2, grid.getChildCount());
		// Grid order is not assumed; only that the two cells differ and that cell 1 holds one of
		// the two names.
		assertNotEquals(cell(grid, 0), cell(grid, 1));
		String name = cell(grid, 1);
		assertTrue(name.equals("first.png") || name.equals("second.png"));

		assertTrue(grid.performItemClick(grid.getChildAt(1), 1, 1));
		Intent detail = shadowOf(home.get()).getNextStartedActivity();
		File file = new File(detail.getStringExtra("imgPath"));
		assertEquals(name, file.getName());
		ImageDetailActivity d = Robolectric.buildActivity(ImageDetailActivity.class, detail).setup().get();
		// Maps the name back to the width it was written with: first.png is 40 pixels wide,
		// second.png 60.
		assertEquals(name.equals("first.png") ? 40 : 60, ShareScreenTest.shownWidth(d, R.id.creationimage));

		Dialog ask = delete(d);
		assertTrue(ask.findViewById(R.id.deleteYes).performClick());
		assertFalse(file.exists());
		assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
		assertFalse(ask.isShowing());
		assertTrue(d.isFinishing());

		// The same instance is expected to reload the grid on resume, leaving only the file not
		// deleted.
		home.pause().resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, grid.getChildCount());
		assertNotEquals(name, cell(grid, 0));
	}

	@Test
	public void emptyFolderOpensAdWebAndNoKeepsTheCreation() throws Exception {
		// mkdirs returns false when the folder already exists, so it must be absent beforehand; an
		// empty creations folder sends the home row to AdWebActivity.
		assertTrue(new File(Environment.getExternalStorageDirectory(), app.getString(R.string.savfilenae)).mkdirs());
		assertEquals(AdWebActivity.class.getName(), fromHome().getComponent().getClassName());

		File kept = png("kept.png", 40);
		Intent open = new Intent(app, ImageDetailActivity.class).putExtra("imgPath", kept.getAbsolutePath());
		ImageDetailActivity d = Robolectric.buildActivity(ImageDetailActivity.class, open).setup().get();
		Dialog ask = delete(d);
		assertTrue(ask.findViewById(R.id.deleteNo).performClick());
		assertFalse(ask.isShowing());
		assertTrue(kept.exists());
		assertFalse(d.isFinishing());
	}

	@Test
	public void giftRateOffline() throws Exception {
		png("one.png", 40);
		// Called before the activity is built, so it is in effect for the whole test.
		ShareScreenTest.net(false);
		CollageHomeActivity h = Robolectric.buildActivity(CollageHomeActivity.class).setup().get();
		assertTrue(h.findViewById(R.id.giftBtn).performClick());
		Dialog gift = ShadowDialog.getLatestDialog();
		assertTrue(gift.findViewById(R.id.libayoiters).performClick());
		assertEquals("Please Connect Internet....", ShadowToast.getTextOfLatestToast());
		// Nothing was taken from the started-activity queue before, so this also checks that setup
		// started no activity.
		assertNull(shadowOf(h).getNextStartedActivity());
		assertFalse(gift.isShowing());
	}
}

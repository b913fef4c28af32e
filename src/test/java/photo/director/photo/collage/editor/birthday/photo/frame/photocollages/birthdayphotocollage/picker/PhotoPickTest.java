/*
 * Feeds MainMenuActivity.onActivityResult a picked URI and checks where photoHelper.imagePath ends
 * up. A media-store URI gives the file path MediaStoreFake holds, and other content is copied into
 * the cache directory. Content that cannot be read gives null and a toast, and a cancelled result
 * changes nothing. AsyncTask work runs inline, and each pick idles the main looper so loading has
 * finished before the asserts.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.picker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;

import javax.imageio.ImageIO;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.MainMenuActivity;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.MediaStoreFake;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation.BitmapLoader;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickTest {
	MainMenuActivity activity;
	MediaStoreFake store;
	File png;

	@Before
	public void setUp() throws Exception {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		store = MediaStoreFake.install();
		activity = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
		png = new File(activity.getFilesDir(), "pick.png");
		// ImageIO writes a real, decodable 30x20 PNG, whose size the copy test reads back.
		ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", png);
	}

	void pick(int resultCode, String uri) {
		// Calls the result callback directly, as if the picker had returned the URI with the given
		// result code.
		activity.onActivityResult(47, resultCode, new Intent().setData(Uri.parse(uri)));
		shadowOf(getMainLooper()).idle();
	}

	@Test
	public void mediaStorePickGivesItsFileAndValidates() {
		store.add(5, png.getPath(), "b1", "Party", 0);
		pick(Activity.RESULT_OK, "content://media/external/images/media/5");
		// The id 5 at the end of the URI matches the row added above, so the store's file path is
		// used as is.
		assertEquals(png.getPath(), activity.photoHelper.imagePath);
		// validateImage reads the size limit from MemoryLimiter, which logs it
		assertFalse(ShadowLog.getLogsForTag("MemoryLimiter").isEmpty());
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void otherContentIsCopiedIntoTheCache() throws Exception {
		Uri uri = Uri.parse("content://photos.example/7");
		// This URI has no store row and can only be read as a stream, so the activity has to copy
		// its bytes.
		shadowOf(activity.getContentResolver()).registerInputStream(uri, new FileInputStream(png));
		pick(Activity.RESULT_OK, uri.toString());
		File copy = new File(activity.photoHelper.imagePath);
		assertEquals(activity.getCacheDir(), copy.getParentFile());
		// The copy decodes to the original 30x20 size, so the whole picture was copied.
		assertEquals(new Point(30, 20), BitmapLoader.getImageSize(copy, 1000));
	}

	@Test
	public void unreadableUriToastsAndLeavesNoPath() {
		// Id 99 has no row and no registered stream, so nothing can be read.
		pick(Activity.RESULT_OK, "content://media/external/images/media/99");
		assertNull(activity.photoHelper.imagePath);
		assertEquals("Could not load the picture.", ShadowToast.getTextOfLatestToast());
		// No MemoryLimiter log shows validation never ran for the failed load.
		assertTrue(ShadowLog.getLogsForTag("MemoryLimiter").isEmpty());
	}

	@Test
	public void cancelledResultChangesNothing() {
		store.add(5, png.getPath(), "b1", "Party", 0);
		// The result is cancelled even though the row is readable, and the tests expect no path
		// and no toast.
		pick(Activity.RESULT_CANCELED, "content://media/external/images/media/5");
		assertNull(activity.photoHelper.imagePath);
		assertNull(ShadowToast.getLatestToast());
	}
}

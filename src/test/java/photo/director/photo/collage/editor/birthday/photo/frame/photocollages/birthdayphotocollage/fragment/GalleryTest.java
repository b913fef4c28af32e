/*
 * Opens MainMenuActivity's photo gallery over MediaStoreFake, which holds three photos in two
 * folders. The tests check the folder list and the photo grid, that every cursor gets closed, and
 * that both home entries open the gallery fragment. They also check the extras that confirming
 * passes to Main_unction_collage, the toast when nothing is picked, and that back only hides the
 * gallery. Setup grants the storage permissions before the activity is built, then clears the
 * activity starts that onCreate made.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.fragment;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.MainMenuActivity;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.MediaStoreFake;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.R;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation.CollageFrameTwo;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation.Main_unction_collage;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
	MainMenuActivity activity;
	CollageFragment fragment;
	MediaStoreFake store;

	@Before
	public void openGallery() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Permissions are granted before the activity is created, so its first look at the store
		// already has access.
		shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		store = MediaStoreFake.install();
		// a and b share the folder Party and c is alone in Beach; b carries the 90 that the
		// confirm test later expects back as an orientation.
		store.add(1, png(app, "Party/a.png"), "b1", "Party", 0);
		store.add(2, png(app, "Party/b.png"), "b1", "Party", 90);
		store.add(3, png(app, "Beach/c.png"), "b2", "Beach", 0);
		activity = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
		// Clicking this row shows the gallery fragment; idling commits the fragment transaction
		// before the fragment is looked up by its tag.
		activity.findViewById(R.id.linyer1).performClick();
		shadowOf(getMainLooper()).idle();
		fragment = (CollageFragment) activity.getSupportFragmentManager().findFragmentByTag("myFragmentTag");
		shadowOf(activity).clearNextStartedActivities(); // the permission request of onCreate
	}

	static String png(Application app, String name) throws Exception {
		File file = new File(app.getFilesDir(), name);
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		// Only a four-byte file: enough for a path that exists, not a full image.
		out.write(new byte[] { (byte) 0x89, 'P', 'N', 'G' });
		out.close();
		return file.getPath();
	}

	GridView grid() {
		return (GridView) activity.findViewById(R.id.griviewgallers);
	}

	@Test
	public void showsBothFoldersAndTheFullestFolderPhotos() {
		assertTrue(fragment.isVisible());
		assertEquals(2, ((ListView) activity.findViewById(R.id.listgalerys)).getAdapter().getCount());
		// With no folder chosen yet, the grid shows Party, the folder with the most photos (2).
		assertEquals(2, grid().getAdapter().getCount());
		// folders are sorted by name: Beach, Party
		shadowOf((ListView) activity.findViewById(R.id.listgalerys)).performItemClick(0);
		// Row 0 is Beach, so the grid drops to its single photo.
		assertEquals(1, grid().getAdapter().getCount());
		// every query of the folders, their counts and their photos is closed
		assertFalse(store.cursors.isEmpty());
		for (Cursor cursor : store.cursors)
			assertTrue(cursor.isClosed());
	}

	@Test
	public void theRowsIconOpensTheGalleryToo() {
		MainMenuActivity home = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
		home.findViewById(R.id.photocollage).performClick();
		shadowOf(getMainLooper()).idle();
		assertTrue(home.getSupportFragmentManager().findFragmentByTag("myFragmentTag").isVisible());
	}

	@Test
	public void confirmStartsTheEditorWithThePickedPhotos() {
		shadowOf(grid()).performItemClick(0);
		shadowOf(grid()).performItemClick(1);
		activity.findViewById(R.id.galleryconfirm).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Main_unction_collage.class.getName(), started.getComponent().getClassName());
		// Each photo's id and orientation stay paired at the same index: 2 with 90 and 1 with 0.
		assertArrayEquals(new long[] { 2, 1 }, started.getLongArrayExtra("photo_id_list"));
		assertArrayEquals(new int[] { 90, 0 }, started.getIntArrayExtra("photo_orientation_list"));
		// The -1 default makes a missing "frame" extra fail the check, and the true default does
		// the same for "is_scrap_book", which must be set to false.
		assertEquals(CollageFrameTwo.frameIds[0], started.getIntExtra("frame", -1));
		assertFalse(started.getBooleanExtra("is_scrap_book", true));
	}

	@Test
	public void confirmWithNothingPickedOnlyToasts() {
		activity.findViewById(R.id.galleryconfirm).performClick();
		shadowOf(getMainLooper()).idle();
		assertEquals("Please select some photos!!!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void backHidesTheGallery() {
		// Back while the gallery is shown hides the fragment, without finishing the activity or
		// starting another.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(getMainLooper()).idle();
		assertFalse(fragment.isVisible());
		assertFalse(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}

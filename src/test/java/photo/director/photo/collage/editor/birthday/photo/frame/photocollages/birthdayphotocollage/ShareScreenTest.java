/*
 * Tests for ImageShareActivity, started with a file Uri pointing to a PNG written where a saved
 * collage goes. They check the preview, the general share chooser, the WhatsApp share, the toast
 * shown when no app takes the share, and the slider's rate and promo rows with and without a
 * network. The gift dialog is checked as well. NATIVE graphics mode makes bitmap encoding and
 * decoding real, so the shown image's width identifies the file. The network fake matches the home
 * screen tests and must be set before open() builds the activity.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.promo.AppConstants;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareScreenTest {
	final Application app = RuntimeEnvironment.getApplication();

	static void net(boolean online) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
	}

	/** A w x 30 PNG in the creations folder, as the editor's save leaves it. */
	static File png(String name, int w) throws Exception {
		// The folder name comes from the app's savfilenae string under external storage. mkdirs is
		// needed because a fresh test environment has no such folder.
		File file = new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getString(R.string.savfilenae) + "/" + name);
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// The height is fixed at 30, so only the width w tells one test picture from another.
			Bitmap.createBitmap(w, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	static int shownWidth(Activity a, int id) {
		// Throws ClassCastException if the ImageView's drawable is not a BitmapDrawable.
		return ((BitmapDrawable) ((ImageView) a.findViewById(id)).getDrawable()).getBitmap().getWidth();
	}

	static String text(Dialog d, int id) {
		return ((TextView) d.findViewById(id)).getText().toString();
	}

	/** Opens the slider with its word-labelled control and clicks one of its rows. */
	static void sliderRow(Activity a, int id) {
		// The assertion on isShown fails the test when the Menu control did not open the slider,
		// before the row is clicked.
		ArrayList<View> found = new ArrayList<>();
		a.getWindow().getDecorView().findViewsWithText(found, "Menu", View.FIND_VIEWS_WITH_TEXT);
		assertTrue(found.get(0).performClick());
		assertTrue(a.findViewById(id).isShown());
		assertTrue(a.findViewById(id).performClick());
	}

	ImageShareActivity open(boolean online) throws Exception {
		net(online);
		// The file is 40 pixels wide, which is the width previewAndShares expects to see in the
		// preview.
		Intent start = new Intent(app, ImageShareActivity.class).setData(Uri.fromFile(png("saved.png", 40)));
		return Robolectric.buildActivity(ImageShareActivity.class, start).setup().get();
	}

	/**
	 * The fake store must be installed first: the test resolves the share's EXTRA_STREAM Uri
	 * through it and expects the row's _data to equal the activity's imagePath. The generic share
	 * has no target package. The WhatsApp share targets com.whatsapp and still carries a stream.
	 */
	@Test
	public void previewAndShares() throws Exception {
		MediaStoreFake.install();
		ImageShareActivity a = open(true);
		assertEquals(40, shownWidth(a, R.id.shearea));

		assertTrue(a.findViewById(R.id.shearee).performClick());
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		try (Cursor c = app.getContentResolver().query((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM), new String[] {"_data"}, null, null, null)) {
			assertTrue(c.moveToFirst());
			assertEquals(a.imagePath, c.getString(0));
		}
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + a.getPackageName()));
		assertNull(send.getPackage());

		assertTrue(a.findViewById(R.id.sheared).performClick());
		send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("com.whatsapp", send.getPackage());
		assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

		// With checkActivities on, Robolectric throws ActivityNotFoundException for an intent
		// nothing resolves; the test expects that case to end in the "Required Whatsapp" toast.
		shadowOf(app).checkActivities(true); // no app on the device takes the share
		assertTrue(a.findViewById(R.id.sheared).performClick());
		assertEquals("Sorry!! Required Whatsapp Android Application.", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Offline, the rate row starts nothing and only toasts. After the network is switched on, the
	 * nameone row opens a dialog with title1, and Install opens the market page for appId1 and
	 * closes that dialog. The gift button then shows the promo dialog.
	 */
	@Test
	public void rateOfflinePromoInstallAndGift() throws Exception {
		ImageShareActivity a = open(false);
		sliderRow(a, R.id.liourateaps);
		assertEquals("Please Connect Internet....", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(a).getNextStartedActivity());

		net(true);
		sliderRow(a, R.id.nameone);
		Dialog d = ShadowDialog.getLatestDialog();
		assertEquals(AppConstants.title1, text(d, R.id.namtextnames));
		assertTrue(d.findViewById(R.id.installnames).performClick());
		assertEquals("market://details?id=" + AppConstants.appId1, shadowOf(a).getNextStartedActivity().getDataString());
		assertFalse(d.isShowing());

		assertTrue(a.findViewById(R.id.giftBtn).performClick());
		d = ShadowDialog.getLatestDialog();
		assertEquals(AppConstants.promoTitle, text(d, R.id.namtextnames));
		assertEquals(AppConstants.promoDescription, text(d, R.id.descriptions));
	}
}

/*
 * Robolectric tests for the home screen, MainMenuActivity, run once with a connected network and
 * once with none. Each test fakes connectivity, builds the activity, then clicks views by id,
 * sends back-key presses or hands in permission results. It checks the outcome through Robolectric
 * shadows: the queue of started intents, the latest toast, the latest dialog and the application's
 * broadcasts. The network must be set before the activity is built, because the ad view and layout
 * height are already decided once setup returns. Later tests can still switch it off to reach the
 * offline branch of a click handler.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation.CollageApp;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.promo.AppConstants;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
	/**
	 * Expected store links are built from this literal, so changing the application id without
	 * changing this constant breaks the link assertions.
	 */
	static final String PKG = "photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage";
	/**
	 * The order matters: assertArrayEquals compares element by element, so the app must ask for
	 * write before read.
	 */
	static final String[] RW = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
	/**
	 * Robolectric resets the application between tests, so state such as preferences and
	 * broadcasts persists only within one test.
	 */
	final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Online installs a connected Wi‑Fi NetworkInfo. Offline leaves no active network at all
	 * (null), rather than a disconnected one.
	 */
	void net(boolean online) {
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
	}

	/**
	 * setup() runs create, start and resume, so the permission request and the
	 * connectivity-dependent layout are already done when this returns. The queue is cleared so
	 * that next() afterwards sees only what the test itself causes.
	 */
	MainMenuActivity start(boolean online) {
		net(online);
		MainMenuActivity a = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
		shadowOf(a).clearNextStartedActivities(); // the permission request's own screen
		return a;
	}

	/**
	 * performClick returns false when no click listener ran, so the assertion fails the test on a
	 * view that was never wired up.
	 */
	static void click(View root, int id) {
		assertTrue(root.findViewById(id).performClick());
	}

	/**
	 * Throws ClassCastException if the id belongs to a view that is not a TextView.
	 */
	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/**
	 * getNextStartedActivity removes the intent it returns, so each call consumes one intent and
	 * yields null once the queue is empty; assertNull(next(...)) relies on that.
	 */
	static Intent next(MainMenuActivity a) {
		return shadowOf(a).getNextStartedActivity();
	}

	/** One press of the device's back key: down, then up. */
	static void back(MainMenuActivity a) {
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// Runs work posted to the main looper, such as showing the exit dialog, so callers can
		// assert right after the press.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The slider control is located by its visible label "Menu" rather than by an id; the first
	 * match is taken, and get(0) throws if no view shows that text.
	 */
	static View sliderButton(MainMenuActivity a) {
		ArrayList<View> found = new ArrayList<>();
		a.getWindow().getDecorView().findViewsWithText(found, "Menu", View.FIND_VIEWS_WITH_TEXT);
		return found.get(0);
	}

	/**
	 * Online: all seven rows are shown, the ad web view is visible, mainLayout1 has a positive
	 * height, slots three and six carry AppConstants titles, and both storage permissions are
	 * requested. Offline, the ad view is GONE and mainLayout1's height is 0.
	 */
	@Test
	public void homeOpensWithRowsSlotsAndPermissionRequest() {
		MainMenuActivity a = start(true);
		int[] rows = {R.id.linyer1, R.id.linyer2, R.id.linyer3, R.id.linyer4, R.id.linyer5, R.id.linyer6, R.id.linyer7};
		for (int id : rows) assertTrue(a.findViewById(id).isShown());
		assertEquals(View.VISIBLE, a.findViewById(R.id.adswebviews).getVisibility());
		assertTrue(a.findViewById(R.id.mainLayout1).getLayoutParams().height > 0);
		assertEquals(AppConstants.title3, text(a.findViewById(android.R.id.content), R.id.namethree));
		assertEquals(AppConstants.title6, text(a.findViewById(android.R.id.content), R.id.namesix));
		ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
		assertArrayEquals(RW, asked.requestedPermissions);

		MainMenuActivity off = start(false);
		assertEquals(View.GONE, off.findViewById(R.id.adswebviews).getVisibility());
		assertEquals(0, off.findViewById(R.id.mainLayout1).getLayoutParams().height);
	}

	/**
	 * Online, row four opens the app's own market page. Offline, the instasquarecollage view
	 * starts nothing and only shows the connection toast.
	 */
	@Test
	public void rateOpensOwnStorePageOnlineAndToastsOffline() {
		MainMenuActivity a = start(true);
		click(a.findViewById(android.R.id.content), R.id.linyer4);
		assertEquals("market://details?id=" + PKG, next(a).getDataString());

		MainMenuActivity off = start(false);
		click(off.findViewById(android.R.id.content), R.id.instasquarecollage);
		assertNull(next(off));
		assertEquals("Please Connect Internet....", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Row five opens whatever URL CollageApp.storeUrl holds.
	 */
	@Test
	public void moreAppsOpensStoreUrl() {
		MainMenuActivity a = start(true);
		click(a.findViewById(android.R.id.content), R.id.linyer5);
		assertEquals(CollageApp.storeUrl, next(a).getDataString());
	}

	/**
	 * Row six sends ACTION_SEND text whose tail is the app's Play Store web link.
	 */
	@Test
	public void shareAppSendsTextWithStoreLink() {
		MainMenuActivity a = start(true);
		click(a.findViewById(android.R.id.content), R.id.linyer6);
		Intent sent = next(a);
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + PKG));
	}

	/**
	 * The slider's state is read from the visibility of liourateaps, which is hidden until the
	 * Menu control toggles it. Each further click of that control reverses the state.
	 */
	@Test
	public void sliderOpensAndClosesFromMenuControl() {
		MainMenuActivity a = start(true);
		View rate = a.findViewById(R.id.liourateaps);
		assertFalse(rate.isShown());
		assertTrue(sliderButton(a).performClick());
		assertTrue(rate.isShown());
		assertTrue(sliderButton(a).performClick());
		assertFalse(rate.isShown());

		// a slider item closes the slider before it acts
		sliderButton(a).performClick();
		click(rate, R.id.imgviweappsrta);
		assertFalse(rate.isShown());
		assertEquals("market://details?id=" + PKG, next(a).getDataString());
	}

	/**
	 * Opening the promo dialog from slot three also closes the slider. The dialog shows title3 and
	 * desc3, and Install dismisses it before opening the market page for appId3. The network is
	 * switched off after the activity is built, so the second pass shows that the install handler
	 * checks connectivity at click time. It also shows that the namethree label opens the same
	 * dialog as the icon.
	 */
	@Test
	public void promoSlotThreeShowsItsDialogAndInstallOpensMarket() {
		MainMenuActivity a = start(true);
		sliderButton(a).performClick();
		click(a.findViewById(android.R.id.content), R.id.iconthre);
		assertFalse(a.findViewById(R.id.liourateaps).isShown());
		Dialog d = ShadowDialog.getLatestDialog();
		View v = d.getWindow().getDecorView();
		assertTrue(d.isShowing());
		assertEquals(AppConstants.title3, text(v, R.id.namtextnames));
		assertEquals(AppConstants.desc3, text(v, R.id.descriptions));
		click(v, R.id.installnames);
		assertFalse(d.isShowing());
		assertEquals("market://details?id=" + AppConstants.appId3, next(a).getDataString());

		net(false);
		sliderButton(a).performClick();
		click(a.findViewById(android.R.id.content), R.id.namethree);
		click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.installnames);
		assertEquals("Please Connect Internet....", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * The gift button opens the same dialog layout filled with the promo title and description,
	 * and the mainsliderunshow control dismisses it.
	 */
	@Test
	public void giftOpensFeaturedDialogAndNotNowCloses() {
		MainMenuActivity a = start(true);
		click(a.findViewById(android.R.id.content), R.id.giftBtn);
		Dialog d = ShadowDialog.getLatestDialog();
		View v = d.getWindow().getDecorView();
		assertEquals(AppConstants.promoTitle, text(v, R.id.namtextnames));
		assertEquals(AppConstants.promoDescription, text(v, R.id.descriptions));
		click(v, R.id.mainsliderunshow);
		assertFalse(d.isShowing());
	}

	/**
	 * Request code 1 with both permissions denied shows the explanation dialog. "Later" only
	 * closes it, while OK closes it and issues a fresh request, seen as a new PermissionsRequest
	 * object with the same permissions. A granted result must open no dialog, so the latest dialog
	 * is still the one from the denial.
	 */
	@Test
	public void deniedPermissionShowsDialogLaterClosesOkAsksAgain() {
		MainMenuActivity a = start(true);
		int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
		a.onRequestPermissionsResult(1, RW, denied);
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		click(d.getWindow().getDecorView(), R.id.laterprmions);
		assertFalse(d.isShowing());

		ShadowActivity.PermissionsRequest first = shadowOf(a).getLastRequestedPermission();
		a.onRequestPermissionsResult(1, RW, denied);
		d = ShadowDialog.getLatestDialog();
		click(d.getWindow().getDecorView(), R.id.okypermions);
		assertFalse(d.isShowing());
		ShadowActivity.PermissionsRequest again = shadowOf(a).getLastRequestedPermission();
		assertNotSame(first, again);
		assertArrayEquals(RW, again.requestedPermissions);

		a.onRequestPermissionsResult(1, RW, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
		assertSame(d, ShadowDialog.getLatestDialog());
	}

	/**
	 * Online, back finishes the home screen and starts AdWebActivity exactly once. That intent is
	 * reused to build two web screens. On the first, adsbacks finishes it and restarts
	 * MainMenuActivity. On the second, adacansels finishes it without starting anything.
	 */
	@Test
	public void backOnlineGoesToWebScreenWhoseBackReturnsHomeAndCloseFinishes() {
		MainMenuActivity a = start(true);
		back(a);
		assertTrue(a.isFinishing());
		Intent web = next(a);
		assertEquals(AdWebActivity.class.getName(), web.getComponent().getClassName());
		assertNull(next(a)); // started exactly once

		AdWebActivity w = Robolectric.buildActivity(AdWebActivity.class, web).setup().get();
		click(w.findViewById(android.R.id.content), R.id.adsbacks);
		assertTrue(w.isFinishing());
		assertEquals(MainMenuActivity.class.getName(), shadowOf(w).getNextStartedActivity().getComponent().getClassName());

		AdWebActivity w2 = Robolectric.buildActivity(AdWebActivity.class, web).setup().get();
		click(w2.findViewById(android.R.id.content), R.id.adacansels);
		assertTrue(w2.isFinishing());
		assertNull(shadowOf(w2).getNextStartedActivity());
	}

	/**
	 * Offline, back opens an exit AlertDialog. The negative button closes it and keeps the
	 * activity. The positive button finishes the activity and starts no other screen.
	 */
	@Test
	public void backOfflineAsksBeforeExit() {
		MainMenuActivity a = start(false);
		back(a);
		assertEquals(1, ShadowDialog.getShownDialogs().size()); // exactly one exit dialog
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Are you sure want to Exit ?", text(d.getWindow().getDecorView(), android.R.id.message));
		d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(d.isShowing());
		assertFalse(a.isFinishing());
		// Calls onBackPressed directly rather than through key events, so the dialog comes from
		// the same path on the second attempt.
		a.onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(a.isFinishing());
		assertNull(next(a));
	}

	/**
	 * Both starts run inside one test and so share the application's stored state. Only the first
	 * start may broadcast the launcher's INSTALL_SHORTCUT action, giving a count of 1.
	 */
	@Test
	public void shortcutIsBroadcastOnFirstStartOnly() {
		start(true);
		start(true);
		int sent = 0;
		for (Intent i : shadowOf(app).getBroadcastIntents())
			if ("com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction())) sent++;
		assertEquals(1, sent);
	}
}

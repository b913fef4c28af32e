/*
 * Builds the slider and promo dialogs shared by the My creations and detail screens, and runs the
 * slider rows that need no dialog. ROWS lays out nine rows of three view ids; addSlider fills and
 * wires them and sends their clicks to the screen. The screen passes each clicked view to
 * onSliderClick, which finds its row and returns a slot index for promo rows. showSlotDialog and
 * appId map that slot to AppConstants' six apps, and showDialog builds the dialog that the screen
 * then adds listeners to. addSlider must run first, because it stores the screen width that the
 * dialog sizes depend on.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation.CollageApp;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.promo.AdController;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.promo.AppConstants;

/**
 * The slider and the promo dialog of the My creations and creation detail screens, as on the home
 * screen. Each screen sets its own listeners on the dialog's controls.
 */
final class CreationsPromo {

	/** Three views a row: rate, more apps, share app, then promo slots one to six. */
	private static final int[] ROWS = { R.id.liourateaps, R.id.imgviweappsrta, R.id.textvierateaps,
			R.id.slidermoreaps, R.id.moriconslider, R.id.mortxtviews,
			R.id.shreaplinouters, R.id.shreappimages, R.id.shreapnameves,
			R.id.outerlinyerone, R.id.iconone, R.id.nameone, R.id.icotwo, R.id.imgtwo, R.id.nametwo,
			R.id.iconthre, R.id.imgthree, R.id.namethree, R.id.linfour, R.id.imgfour, R.id.namefour,
			R.id.iconfive, R.id.imgfive, R.id.namefive, R.id.iconsix, R.id.imgsix, R.id.namesix };

	/**
	 * The class has only static methods and is never instantiated.
	 */
	private CreationsPromo() {
	}

	/** Adds the slider to the activity, fills the six slots and sends every row's clicks to listener. */
	static AdController addSlider(Activity activity, View.OnClickListener listener) {
		// The dialogs size themselves from the screen width, kept in AppConstants as on the share screen.
		Point size = new Point();
		activity.getWindowManager().getDefaultDisplay().getSize(size);
		AppConstants.screenWidth = size.x;
		AppConstants.screenHeight = size.y;
		AdController slider = new AdController(activity);
		slider.setLayout(R.layout.loadxasdw1);
		((TextView) activity.findViewById(R.id.Acountnametxtvws)).setText("Photo Collage Editor");
		// Slot icons and titles are in slot order, so index 0 is slot one.
		int[] icons = { AppConstants.icon1, AppConstants.icon2, AppConstants.icon3, AppConstants.icon4, AppConstants.icon5, AppConstants.icon6 };
		String[] titles = { AppConstants.title1, AppConstants.title2, AppConstants.title3, AppConstants.title4, AppConstants.title5, AppConstants.title6 };
		// Index i lies in row i / 3 at position i % 3: position 0 is the row's container, 1 its
		// image and 2 its text. Only rows 3 to 8 are filled here, from slot i / 3 - 3; for
		// example, i = 25 is row 8's image and takes icons[5]. Rows 0 to 2 keep their layout
		// content.
		for (int i = 0; i < ROWS.length; i++) {
			View view = activity.findViewById(ROWS[i]);
			// Every view of a row gets the listener, so a tap on the icon or the name counts the
			// same as a tap on the container.
			view.setOnClickListener(listener);
			if (i >= 9 && i % 3 == 1)
				((ImageView) view).setImageResource(icons[i / 3 - 3]);
			else if (i >= 9 && i % 3 == 2)
				((TextView) view).setText(titles[i / 3 - 3]);
		}
		return slider;
	}

	/**
	 * Runs the rate, more apps or share app row of the slider; for a promo slot's view it returns
	 * the slot (0 to 5), else -1.
	 */
	static int onSliderClick(Activity activity, View view) {
		// The view must be one of ROWS, because this search stops only on a match.
		int row = 0;
		while (ROWS[row] != view.getId())
			row++;
		// The index becomes the row: for example, iconone at index 10 gives row 3.
		row /= 3;
		// Row 2 shares a text with this app's store link through any app that takes plain text;
		// unlike rows 0 and 1, it has no network check.
		if (row == 2) {
			try {
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + ":-\n"
						+ "create your photo frame with this awesome application. Please download via below link. \n"
						+ "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
				activity.startActivity(intent);
			} catch (Exception e) {
				// A failing start, such as having no app to share with, shows a retry toast.
				Toast.makeText(activity.getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
			}
		} else if (row < 2) {
			// Rows 0 and 1 open store links and first check the network through CollageApp; when
			// offline they only show a toast.
			if (CollageApp.isNetworkAvailable(activity.getApplicationContext())) {
				try {
					// Row 0 opens this package's store page and row 1 opens CollageApp.storeUrl; a
					// failing start is dropped without a message.
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(row == 0
							? "market://details?id=" + activity.getPackageName() : CollageApp.storeUrl)));
				} catch (Exception e) {
				}
			} else {
				Toast.makeText(activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
			}
		}
		// Rows 0 to 2 give -3 to -1 and rows 3 to 8 give slots 0 to 5; iconone's row 3 gives slot
		// 0.
		return row - 3;
	}

	/** The store id of a promo slot (0 to 5). */
	static String appId(int slot) {
		// A slot outside 0 to 5 throws ArrayIndexOutOfBoundsException.
		return new String[] { AppConstants.appId1, AppConstants.appId2, AppConstants.appId3,
				AppConstants.appId4, AppConstants.appId5, AppConstants.appId6 }[slot];
	}

	/** Shows the promo dialog of a slot (0 to 5). */
	static Dialog showSlotDialog(Activity activity, int slot) {
		// The four arrays share slot order, so one index selects a whole app.
		String[] titles = { AppConstants.title1, AppConstants.title2, AppConstants.title3, AppConstants.title4, AppConstants.title5, AppConstants.title6 };
		String[] descs = { AppConstants.desc1, AppConstants.desc2, AppConstants.desc3, AppConstants.desc4, AppConstants.desc5, AppConstants.desc6 };
		int[] banners = { AppConstants.banner1, AppConstants.banner2, AppConstants.banner3, AppConstants.banner4, AppConstants.banner5, AppConstants.banner6 };
		int[] icons = { AppConstants.icon1, AppConstants.icon2, AppConstants.icon3, AppConstants.icon4, AppConstants.icon5, AppConstants.icon6 };
		return showDialog(activity, titles[slot], descs[slot], banners[slot], icons[slot]);
	}

	/** Shows the promo dialog (loadxasdv1) filled with one app, sized from AppConstants.screenWidth. */
	static Dialog showDialog(Activity activity, String title, String description, int banner, int icon) {
		// The fullscreen theme with a transparent window background leaves only the layout's own
		// content visible.
		Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.loadxasdv1);
		// Back closes the dialog too, besides whatever the caller's listeners on the controls do.
		dialog.setCancelable(true);
		// The dialog is shown before its views are sized and filled; it is then returned so the
		// caller can set the three controls' listeners.
		dialog.show();

		// Heights are fractions of the screen width, multiplied before dividing so that integer
		// math keeps precision: a 1080-pixel width gives 972 for the container and 540 for the
		// banner.
		dialog.findViewById(R.id.shorrelatives).getLayoutParams().height = 90 * AppConstants.screenWidth / 100;
		ImageView bannerImage = (ImageView) dialog.findViewById(R.id.banerimgviwr);
		bannerImage.setImageResource(banner);
		bannerImage.getLayoutParams().height = 50 * AppConstants.screenWidth / 100;
		((ImageView) dialog.findViewById(R.id.imgviews)).setImageResource(icon);
		((TextView) dialog.findViewById(R.id.namtextnames)).setText(title);
		((TextView) dialog.findViewById(R.id.descriptions)).setText(description);
		return dialog;
	}
}

/*
 * Shows an image passed in as the intent's data URI, with share buttons, a banner ad and a
 * slide-out panel of rate, share, more-apps and six promo rows. onCreate loads the ad only when
 * online, previews the image, and then calls initViews. initViews stores the screen size in the
 * promo AppConstants, creates the AdController behind the panel and routes every panel view's
 * clicks to onClick. onClick toggles the panel and then opens the store, sends a text share or
 * opens a promo dialog sized from the stored screen width. decrypt is also called by
 * AdWebActivity.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.promo.AdController;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.promo.AppConstants;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation.BitmapLoader;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation.CollageApp;

public class ImageShareActivity extends Activity implements View.OnClickListener {
	/**
	 * Absolute path of the previewed image, taken from the intent's data URI in onCreate.
	 */
	String imagePath;
	ImageView giftButton;
	private ImageView whatsAppButton;
	Intent intent;
	private ImageView shareButton;
	/**
	 * Built in onCreate from a prefix, the app name and a store listing address ending in this
	 * package name.
	 */
	private String shareText;
	private TextView accountNameView;
	/**
	 * Created in initViews during onCreate; every onClick branch toggles it, directly or through
	 * showDetailDialog, so clicks depend on onCreate having finished.
	 */
	private AdController adManager;

	private LinearLayout rateLayout;
	private LinearLayout shareLayout;
	private LinearLayout moreLayout;

	private ImageView rateIcon;
	private ImageView shareIcon;
	private ImageView moreIcon;

	private TextView moreTextView;
	private TextView shareNameView;
	private TextView rateText;

	private LinearLayout layoutOne;
	private LinearLayout layoutTwo;
	private LinearLayout layoutThree;
	private LinearLayout layoutFour;
	private LinearLayout layoutFive;
	private LinearLayout layoutSix;

	private ImageView iconOne;
	private ImageView iconTwo;
	private ImageView iconThree;
	private ImageView iconFour;
	private ImageView iconFive;
	private ImageView iconSix;

	private TextView nameOneView;
	private TextView nameTwoView;
	private TextView nameThreeView;
	private TextView nameFourView;
	private TextView nameFiveView;
	private TextView nameSixView;
	/**
	 * Assigned in onCreate on both network paths, so the lifecycle callbacks reach it even when no
	 * ad was requested.
	 */
	private AdView adView;

	private ImageView previewImage;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loadxasdf1);

		intent = getIntent();

		previewImage = (ImageView) findViewById(R.id.shearea);

		// When online, an ad request marked for child-directed treatment is loaded into the
		// banner; when offline, the banner is looked up only to set its height to 0 so it takes no
		// space.
		if (CollageApp.isNetworkAvailable(getApplicationContext())) {
			
			 adView = (AdView) this.findViewById(R.id.mainLayout1);
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("YOUR_TEST_DEVICE_ID")
					.tagForChildDirectedTreatment(true).build();
			adView.loadAd(adRequest);

		}
		else
		{
			
			adView = (AdView) this.findViewById(R.id.mainLayout1);
			
			// No requestLayout is needed because onCreate runs before the first layout pass reads
			// these params.
			adView.getLayoutParams().height = 0;
			
		}

		// Requires a data URI whose path points at the image file; a missing data URI throws
		// NullPointerException here.
		File file = new File(intent.getData().getPath());
		imagePath = file.getAbsolutePath();

		previewImage.setImageBitmap(BitmapLoader.loadBitmap(imagePath, 720, false));
		
		String prefix="Edited By : ";
		String appUrl="\nhttps://play.google.com/store/apps/details?id="+getPackageName();
		// For an app named "Collage" this gives "Edited By : Collage", then a new line and the
		// store address with the package name.
		shareText=prefix+getResources().getString(R.string.app_name)+appUrl;

		giftButton = (ImageView) findViewById(R.id.giftBtn);
		whatsAppButton = (ImageView) findViewById(R.id.sheared);
		shareButton = (ImageView) findViewById(R.id.shearee);
		Animation anim = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.animation);
		giftButton.startAnimation(anim);
		giftButton.setOnClickListener(new ActionClickListener(this));
		// Must run before any click can arrive, because it creates adManager and fills in the
		// screen width that both dialogs read.
		initViews();

		whatsAppButton.setOnClickListener(new WhatsAppShareListener(this));
		shareButton.setOnClickListener(new ShareListener(this));

		
	}

	/**
	 * Looks up the MediaStore images row whose DATA column equals the file's absolute path and
	 * returns its content URI; for example, id 42 gives the external images URI with "/42"
	 * appended. If no row matches but the file exists, a row holding only the path is inserted and
	 * the URI from insert is returned. If the file is missing, null is returned, and the cursor is
	 * closed on every path.
	 */
	public static Uri getMediaUri(Context context, File file) {
		String filePath = file.getAbsolutePath();
		Cursor cursor = context.getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media._ID },
				MediaStore.Images.Media.DATA + "=? ",
				new String[] { filePath }, null);
		if (cursor != null && cursor.moveToFirst()) {
			int id = cursor.getInt(cursor
					.getColumnIndex(MediaStore.MediaColumns._ID));
			cursor.close();
			return Uri.withAppendedPath(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
		} else if (file.exists()) {
			if (cursor != null)
				cursor.close();
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.DATA, filePath);
			return context.getContentResolver().insert(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		} else {
			if (cursor != null)
				cursor.close();
			return null;
		}
	}

	public void myslider(View v) {

		// Any failure toggling the slider is swallowed, including adManager not yet being
		// created.
		try {
			adManager.toggle();
		} catch (Exception e) {
		}

	}

	// Decrypts a Base64 DES string; returns the input unchanged on failure.
	public static String decrypt(String code) {
		String decrypted_Str = code;
		try {

			String key = "YOUR_DES_KEY";
			// DESKeySpec uses the first 8 bytes of the UTF-8 key; a shorter key throws
			// InvalidKeyException, which is caught below.
			DESKeySpec keySpec = new DESKeySpec(key.getBytes("UTF8"));
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			SecretKey keys = keyFactory.generateSecret(keySpec);

			// Malformed Base64 makes Base64.decode throw IllegalArgumentException, which none of
			// the catches below handle, so it reaches the caller.
			byte[] encrypedPwdBytes = Base64.decode(code, Base64.DEFAULT);

			Cipher cipher = Cipher.getInstance("DES");// cipher is not
														// thread safe

			cipher.init(Cipher.DECRYPT_MODE, keys);
			byte[] decrypedValueBytes = (cipher.doFinal(encrypedPwdBytes));

			// The bytes are turned into a String with the platform default charset, which is UTF-8
			// on Android.
			decrypted_Str = new String(decrypedValueBytes);
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (InvalidKeySpecException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		}

		return decrypted_Str;

	}
	
	 /**
	  * Resume, pause and destroy are passed on to the banner so its work follows the activity's
	  * lifecycle.
	  */
	 @Override
	    public void onResume() {
	      super.onResume();
         if (adView != null)
	      adView.resume();
	    }

	    @Override
	    public void onPause() {
	      super.onPause();
         if (adView != null)
	      adView.pause();
	    }

	    @Override
	    public void onDestroy() {
	      super.onDestroy();
         if (adView != null)
	      adView.destroy();
	    }
	

	/**
	 * Each branch matches any of three views for one panel row: its container, icon or text. The
	 * rate and more-apps rows toggle the panel and then open the store only when online; otherwise
	 * they show a toast and return. A failure to start the store activity is ignored.
	 */
	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.liourateaps
				|| v.getId() == R.id.imgviweappsrta
				|| v.getId() == R.id.textvierateaps) {
			adManager.toggle();
			if (CollageApp.isNetworkAvailable(getApplicationContext())) {
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id=" + getPackageName())));
				} catch (Exception e) {
				}
			} else {
				Toast.makeText(getApplicationContext(),
						"Please Connect Internet....", Toast.LENGTH_SHORT)
						.show();
				return;
			}

		} else if (v.getId() == R.id.slidermoreaps
				|| v.getId() == R.id.moriconslider
				|| v.getId() == R.id.mortxtviews) {
			adManager.toggle();
			if (CollageApp.isNetworkAvailable(getApplicationContext())) {
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse(CollageApp.storeUrl)));
				} catch (Exception e) {
				}
			} else {
				Toast.makeText(getApplicationContext(),
						"Please Connect Internet....", Toast.LENGTH_SHORT)
						.show();
				return;
			}
		} else if (v.getId() == R.id.shreaplinouters
				|| v.getId() == R.id.shreappimages
				|| v.getId() == R.id.shreapnameves) {
			adManager.toggle();
			try {
				// A plain-text ACTION_SEND holding the app name, a promo sentence and the store
				// address; if starting it fails, an error toast is shown instead of a crash.
				Intent intent = new Intent(android.content.Intent.ACTION_SEND);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setType("text/plain");

				intent.putExtra(
						Intent.EXTRA_TEXT,
						getResources().getString(R.string.app_name)
								+ ":-"
								+ "\n"
								+ "Create your cool photo collage with this awesome app. Please download via below link. "
								+ "\n" + "https://play.google.com/store/apps/details?id="
								+ getPackageName());
				startActivity(intent);

			} catch (Exception e) {
				Toast.makeText(getApplicationContext(),
						"Error , Please try Again", Toast.LENGTH_SHORT).show();
			}
		} else if (v.getId() == R.id.outerlinyerone
				|| v.getId() == R.id.iconone || v.getId() == R.id.nameone) {
			// Promo entries one to six each pass their matching AppConstants title, desc,
			// appId, banner and icon.
			showDetailDialog(AppConstants.title1, AppConstants.desc1,
					AppConstants.appId1, AppConstants.banner1,
					AppConstants.icon1);
		} else if (v.getId() == R.id.icotwo || v.getId() == R.id.imgtwo
				|| v.getId() == R.id.nametwo) {
			// There is no toggle here because showDetailDialog toggles the panel itself, so each
			// click toggles it once. As assigned in initViews, icotwo is the row container and
			// imgtwo the icon, and rows three to six follow the same pattern.
			showDetailDialog(AppConstants.title2, AppConstants.desc2,
					AppConstants.appId2, AppConstants.banner2,
					AppConstants.icon2);
		} else if (v.getId() == R.id.iconthre || v.getId() == R.id.imgthree
				|| v.getId() == R.id.namethree) {
			showDetailDialog(AppConstants.title3,
					AppConstants.desc3, AppConstants.appId3,
					AppConstants.banner3, AppConstants.icon3);
		} else if (v.getId() == R.id.linfour || v.getId() == R.id.imgfour
				|| v.getId() == R.id.namefour) {
			showDetailDialog(AppConstants.title4,
					AppConstants.desc4, AppConstants.appId4,
					AppConstants.banner4, AppConstants.icon4);
		} else if (v.getId() == R.id.iconfive || v.getId() == R.id.imgfive
				|| v.getId() == R.id.namefive) {
			showDetailDialog(AppConstants.title5,
					AppConstants.desc5, AppConstants.appId5,
					AppConstants.banner5, AppConstants.icon5);
		} else if (v.getId() == R.id.iconsix || v.getId() == R.id.imgsix
				|| v.getId() == R.id.namesix) {
			showDetailDialog(AppConstants.title6, AppConstants.desc6,
					AppConstants.appId6, AppConstants.banner6,
					AppConstants.icon6);
		}

	}

	@SuppressLint("NewApi")
	private void initViews() {
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();

		// Screen size is kept in static AppConstants so dialogs can size themselves from the
		// width. This runs in onCreate, before any dialog can open.
		display.getSize(size);
		/*
		 * Screen Width and Screen Height variables to cal layout height and
		 * widths ...
		 */
		AppConstants.screenWidth = size.x;
		AppConstants.screenHeight = size.y;

		// Built on this activity and given the panel layout; onClick and showDetailDialog toggle
		// it.
		adManager = new AdController(this);
		adManager.setLayout(R.layout.loadxasdw1);

		rateLayout = (LinearLayout) findViewById(R.id.liourateaps);
		shareLayout = (LinearLayout) findViewById(R.id.shreaplinouters);
		moreLayout = (LinearLayout) findViewById(R.id.slidermoreaps);

		layoutOne = (LinearLayout) findViewById(R.id.outerlinyerone);
		layoutTwo = (LinearLayout) findViewById(R.id.icotwo);
		layoutThree = (LinearLayout) findViewById(R.id.iconthre);
		layoutFour = (LinearLayout) findViewById(R.id.linfour);

		layoutFive = (LinearLayout) findViewById(R.id.iconfive);
		layoutSix = (LinearLayout) findViewById(R.id.iconsix);

		rateIcon = (ImageView) findViewById(R.id.imgviweappsrta);
		moreIcon = (ImageView) findViewById(R.id.moriconslider);
		shareIcon = (ImageView) findViewById(R.id.shreappimages);

		iconOne = (ImageView) findViewById(R.id.iconone);
		iconTwo = (ImageView) findViewById(R.id.imgtwo);
		iconThree = (ImageView) findViewById(R.id.imgthree);
		iconFour = (ImageView) findViewById(R.id.imgfour);
		iconFive = (ImageView) findViewById(R.id.imgfive);
		iconSix = (ImageView) findViewById(R.id.imgsix);

		// Icons and titles come from the static promo fields, so the six rows show the same
		// entries that onClick passes to showDetailDialog.
		iconOne.setImageResource(AppConstants.icon1);
		iconTwo.setImageResource(AppConstants.icon2);
		iconThree.setImageResource(AppConstants.icon3);
		iconFour.setImageResource(AppConstants.icon4);
		iconFive.setImageResource(AppConstants.icon5);
		iconSix.setImageResource(AppConstants.icon6);

		moreTextView = (TextView) findViewById(R.id.mortxtviews);
		shareNameView = (TextView) findViewById(R.id.shreapnameves);
		rateText = (TextView) findViewById(R.id.textvierateaps);

		nameOneView = (TextView) findViewById(R.id.nameone);
		nameTwoView = (TextView) findViewById(R.id.nametwo);
		nameThreeView = (TextView) findViewById(R.id.namethree);
		nameFourView = (TextView) findViewById(R.id.namefour);
		nameFiveView = (TextView) findViewById(R.id.namefive);
		nameSixView = (TextView) findViewById(R.id.namesix);

		accountNameView = (TextView) findViewById(R.id.Acountnametxtvws);

		accountNameView.setText("Photo Collage Editor");
		nameOneView.setText(AppConstants.title1);
		nameTwoView.setText(AppConstants.title2);
		nameThreeView.setText(AppConstants.title3);
		nameFourView.setText(AppConstants.title4);
		nameFiveView.setText(AppConstants.title5);
		nameSixView.setText(AppConstants.title6);

		// All 27 panel views, three for each of the nine rows, report to this activity's onClick,
		// so a tap anywhere on a row reaches the same branch.
		shareLayout.setOnClickListener(this);
		rateLayout.setOnClickListener(this);
		moreLayout.setOnClickListener(this);

		layoutOne.setOnClickListener(this);
		layoutTwo.setOnClickListener(this);
		layoutThree.setOnClickListener(this);
		layoutFour.setOnClickListener(this);

		layoutFive.setOnClickListener(this);
		layoutSix.setOnClickListener(this);

		rateIcon.setOnClickListener(this);
		moreIcon.setOnClickListener(this);
		shareIcon.setOnClickListener(this);

		iconOne.setOnClickListener(this);
		iconTwo.setOnClickListener(this);
		iconThree.setOnClickListener(this);
		iconFour.setOnClickListener(this);

		iconFive.setOnClickListener(this);
		iconSix.setOnClickListener(this);

		moreTextView.setOnClickListener(this);
		shareNameView.setOnClickListener(this);
		rateText.setOnClickListener(this);

		nameOneView.setOnClickListener(this);
		nameTwoView.setOnClickListener(this);
		nameThreeView.setOnClickListener(this);
		nameFourView.setOnClickListener(this);

		nameFiveView.setOnClickListener(this);
		nameSixView.setOnClickListener(this);
	}

	/**
	 * Opens a full-screen promo dialog after toggling the slider. Each listener receives the dialog,
	 * and only the install button also gets the promo url.
	 */
	private void showDetailDialog(String name, String desc, String url,
			int banner, int icon) {
		adManager.toggle();

		Dialog dialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.loadxasdv1);
		// Cancelable, so Back dismisses the dialog without any of the three listeners running.
		dialog.setCancelable(true);

		dialog.show();

		RelativeLayout layout = (RelativeLayout) dialog
				.findViewById(R.id.shorrelatives);

		LinearLayout notNowLayout = (LinearLayout) dialog
				.findViewById(R.id.mainsliderunshow);
		LinearLayout cancelLayout = (LinearLayout) dialog
				.findViewById(R.id.libayoiters);
		Button install = (Button) dialog.findViewById(R.id.installnames);

		// The multiplication comes before the division so the percentage is not truncated to 0.
		// With screenWidth 1080 the card is 972 px tall and, below, the banner is 540 px; if
		// screenWidth were still 0 both would collapse.
		layout.getLayoutParams().height = 90 * AppConstants.screenWidth / 100;

		ImageView bannerImage = (ImageView) dialog
				.findViewById(R.id.banerimgviwr);
		ImageView iconImage = (ImageView) dialog.findViewById(R.id.imgviews);
		TextView titleText = (TextView) dialog.findViewById(R.id.namtextnames);
		TextView descriptionText = (TextView) dialog
				.findViewById(R.id.descriptions);

		bannerImage.setImageResource(banner);
		iconImage.setImageResource(icon);

		titleText.setText(name);
		descriptionText.setText(desc);

		bannerImage.getLayoutParams().height = 50 * AppConstants.screenWidth / 100;

		cancelLayout.setOnClickListener(new DismissShareDialogListener(this, dialog));
		notNowLayout.setOnClickListener(new CancelShareListener(this, dialog));
		install.setOnClickListener(new RateAppListener(this, dialog, url));
	}

	/**
	 * Same layout and sizing as showDetailDialog, filled from the AppConstants promo fields with
	 * different listeners. Unlike showDetailDialog, the slider is not toggled.
	 */
	public void showInfoDialog() {
		Dialog dialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.loadxasdv1);
		dialog.setCancelable(true);

		dialog.show();

		RelativeLayout layout = (RelativeLayout) dialog
				.findViewById(R.id.shorrelatives);

		LinearLayout notNowLayout = (LinearLayout) dialog
				.findViewById(R.id.mainsliderunshow);

		LinearLayout cancelLayout = (LinearLayout) dialog
				.findViewById(R.id.libayoiters);
		Button install = (Button) dialog.findViewById(R.id.installnames);

		layout.getLayoutParams().height = 90 * AppConstants.screenWidth / 100;

		ImageView bannerImage = (ImageView) dialog
				.findViewById(R.id.banerimgviwr);
		ImageView iconImage = (ImageView) dialog.findViewById(R.id.imgviews);
		TextView titleText = (TextView) dialog.findViewById(R.id.namtextnames);
		TextView descriptionText = (TextView) dialog
				.findViewById(R.id.descriptions);

		bannerImage.setImageResource(AppConstants.promoBanner);
		iconImage.setImageResource(AppConstants.promoIcon);

		titleText.setText(AppConstants.promoTitle);
		descriptionText.setText(AppConstants.promoDescription);

		// Uses the same sizing as showDetailDialog: 90% of the screen width for the card and 50%
		// for the banner.
		bannerImage.getLayoutParams().height = 50 * AppConstants.screenWidth / 100;

		// None of the three listeners here receives a url, unlike the install button in
		// showDetailDialog.
		cancelLayout.setOnClickListener(new RateAppDirectListener(this, dialog));
		notNowLayout.setOnClickListener(new ShareDismissListener(this, dialog));
		install.setOnClickListener(new ShareCancelListener(this, dialog));
	}
}

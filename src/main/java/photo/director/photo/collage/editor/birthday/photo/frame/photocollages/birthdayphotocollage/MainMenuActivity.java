/*
 * Runs the app's main menu screen. onCreate reads the display size into static fields, shows a web
 * view and a banner ad only when a network is available, and binds every menu row, menu image and
 * promo-slider view to one shared onClick. onClick picks a branch by view id. Storage actions
 * first pass through checkStoragePermissions, and promo entries open showPromoDialog with that
 * slot's AppConstants values. The slider object is built in initPromoViews, so the branches that
 * toggle it rely on onCreate having run to completion. AppConstants.screenWidth, set in onCreate,
 * sizes both the promo dialog and the gift dialog.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.base.PhotoBaseActivity;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation.CollageApp;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.promo.AdController;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.promo.AppConstants;

/**
 * Main menu activity that is its own click listener. Each menu entry registers both its image and
 * its surrounding row, and each slider entry registers its row, image and label, so every onClick
 * branch matches two or three ids that lead to the same action.
 */
public class MainMenuActivity extends PhotoBaseActivity implements View.OnClickListener {

	/**
	 * Public statics, so they can be read without an instance. They start at 480 by 800 and hold
	 * the last created instance's display size once onCreate has run.
	 */
	public static int screenWidth=480,screenHeight=800;

	private SharedPreferences prefs;

	/**
	 * Menu image buttons. Each has a matching row below, and the two are handled by the same
	 * onClick branch.
	 */
	private ImageView photoCollageButton, textCollageButton, cascadingCollageButton, instaSquareCollageButton, scrapbookCollageButton,photoStickerCollageButton, myPhotoCreationsButton;
	LinearLayout menuLayout1, menuLayout2, menuLayout3, menuLayout4, menuLayout5, menuLayout6,menuLayout7;


	private WebView webView;
	/**
	 * In-memory copy of the "isAppInstalled" preference, read once in onCreate.
	 */
	private boolean appInstalled=false;
	/**
	 * Stays null until onCreate assigns it, which is why the lifecycle methods check for null
	 * before using it.
	 */
	private AdView adView;
	InterstitialAd interstitialAd;

	private LinearLayout rateAppLayout, shareLayout, moreAppsLayout, promoLayoutOne, promoLayoutTwo, promoLayoutThree, promoLayoutFour, promoLayoutFive, promoLayoutSix;
	private ImageView rateAppImage, shareImage, moreAppsImage, promoImageOne, promoImageTwo, promoImageThree, promoImageFour, promoImageFive, promoImageSix;
	private TextView rateAppText, shareText, moreAppsText, promoNameOne, promoNameTwo, promoNameThree, promoNameFour, promoNameFive, promoNameSix, accountNameText;

	/**
	 * Created in initPromoViews. Every onClick branch that calls slider.toggle would throw if that
	 * method had not run.
	 */
	private AdController slider;
	long lastClickTime = 0;

/**
 * The only menu view that uses its own listener instead of this activity's onClick.
 */
ImageView giftButton;

	static {
		// Runs once when the class loads. onCreate then sets AppConstants.screenWidth to the
		// display's width, which the promo and gift dialogs are sized from.
		AppConstants.screenWidth = 480;
		// onCreate never overwrites this height, so AppConstants.screenHeight keeps this value,
		// while screenHeight in this class does get the real height.
		AppConstants.screenHeight = 800;
	}

	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" }) @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or each lookup would return
		// null.
		setContentView(R.layout.collagesplsh);

		// Sets the shared preferences name for CollageApp from the app name before any other
		// CollageApp call in this method.
		CollageApp.prefsName = getResources().getString(R.string.app_name);

		/* screen resolution */
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		// getSize reports the area available to the app, which can be smaller than the physical
		// panel because system decorations are left out. On a 1080-pixel-wide phone, screenWidth
		// becomes 1080.
		display.getSize(size);
		screenWidth = size.x;
		screenHeight = size.y;
		// Only the width is copied, and that width is what the dialog heights are computed from.
		AppConstants.screenWidth = size.x;

		// Any failure while setting up the web view is swallowed, so the rest of the menu still
		// gets built.
		try{
			webView =(WebView) findViewById(R.id.adswebviews);
			if(CollageApp.isNetworkAvailable(getApplicationContext())){
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setLoadWithOverviewMode(true);
				webView.getSettings().setUseWideViewPort(true);
				webView.getSettings().setDomStorageEnabled(true);
				// The address is a prefix decoded by ImageShareActivity, followed by this app's
				// package name and ".html".
				webView.loadUrl(ImageShareActivity.decrypt(CollageApp.encodedValueA)+getPackageName()+".html");
				webView.setBackgroundColor(Color.TRANSPARENT);
				webView.setVisibility(View.VISIBLE);
			}
			else{
				// GONE, not INVISIBLE, so the web view takes up no layout space when offline.
				webView.setVisibility(View.GONE);
			}
		}
		catch(Exception e){}

		// The network is checked a second time here, independently of the web view check.
		if(CollageApp.isNetworkAvailable(getApplicationContext())){
			adView = (AdView) findViewById(R.id.mainLayout1);
			AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
			// Start loading the ad in the background.
			adView.loadAd(adRequest);	
		}
		else{
			adView = (AdView) findViewById(R.id.mainLayout1);
			// Offline, the banner slot is collapsed to zero height instead of being removed.
			// adView stays non-null, so onPause, onResume and onDestroy still act on it.
			adView.getLayoutParams().height=0;
		}

		giftButton=(ImageView)findViewById(R.id.giftBtn);
		photoCollageButton=(ImageView)findViewById(R.id.photocollage);
		textCollageButton=(ImageView)findViewById(R.id.textcollage);
		cascadingCollageButton=(ImageView)findViewById(R.id.cascadingcollage);
		instaSquareCollageButton=(ImageView)findViewById(R.id.instasquarecollage);
		scrapbookCollageButton=(ImageView)findViewById(R.id.scrapbookcollage);
		photoStickerCollageButton=(ImageView)findViewById(R.id.photostickercollage);
		myPhotoCreationsButton=(ImageView)findViewById(R.id.myphotocrations);

		menuLayout1=(LinearLayout)findViewById(R.id.linyer1);
		menuLayout2=(LinearLayout)findViewById(R.id.linyer2);
		menuLayout3=(LinearLayout)findViewById(R.id.linyer3);
		menuLayout4=(LinearLayout)findViewById(R.id.linyer4);
		menuLayout5=(LinearLayout)findViewById(R.id.linyer5);
		menuLayout6=(LinearLayout)findViewById(R.id.linyer6);
		menuLayout7=(LinearLayout)findViewById(R.id.linyer7);

		Animation anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animation);
		// The looping highlight on the gift button comes from the R.anim.animation resource.
		giftButton.startAnimation(anim);
		
		giftButton.setOnClickListener(new HomeClickListener(this));
		photoCollageButton.setOnClickListener(this);
		textCollageButton.setOnClickListener(this);
		cascadingCollageButton.setOnClickListener(this);
		instaSquareCollageButton.setOnClickListener(this);
		scrapbookCollageButton.setOnClickListener(this);
		photoStickerCollageButton.setOnClickListener(this);
		myPhotoCreationsButton.setOnClickListener(this);

		// The rows are registered as well as the images, so a tap anywhere on an entry reaches the
		// same onClick branch.
		menuLayout1.setOnClickListener(this);
		menuLayout2.setOnClickListener(this);
		menuLayout3.setOnClickListener(this);
		menuLayout4.setOnClickListener(this);
		menuLayout5.setOnClickListener(this);
		menuLayout6.setOnClickListener(this);
		menuLayout7.setOnClickListener(this);

		/** interstitial **/
		interstitialAd = new InterstitialAd(this);
		// The ad unit id and the listener are set before the first load. The object must also be
		// assigned before loadInterstitialAd runs, because that method uses it without a null
		// check.
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new InterstitialCloseListener(this));
		loadInterstitialAd();
		/** interstitial **/

		/* shortcut */
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// First-run flag. On a fresh install it reads false, so the shortcut is created and true
		// is stored. Later launches read true and skip this block.
		appInstalled = prefs.getBoolean("isAppInstalled", false);
		if (!appInstalled) {
			createShortcut();
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("isAppInstalled", true);
			// commit writes synchronously, so the flag is already on disk when this method
			// continues.
			editor.commit();
		}
		// Runs last, after the layout and listeners are in place. From here on, slider is
		// non-null.
		initPromoViews();

		// Asks for both storage permissions with request code 1 on every creation. The result goes
		// to onRequestPermissionsResult.
		ActivityCompat.requestPermissions(MainMenuActivity.this,
				new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},  1);
	}
	/**
	 * Any exception from toggle is ignored, including a call made before initPromoViews has set
	 * slider.
	 */
	public void myslider(View view)
	{
		try
		{
			slider.toggle();
		}catch (Exception e) {
		}
	}
	public void createShortcut() {
		// Builds the launcher install-shortcut broadcast. The "duplicate" extra is false, the app
		// name is the label, the app icon is the image, and the shortcut opens this activity.
		Intent shortcutIntent = new Intent(
				"com.android.launcher.action.INSTALL_SHORTCUT");
		shortcutIntent.putExtra("duplicate", false);
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME,
				getString(R.string.app_name));
		Parcelable icon = Intent.ShortcutIconResource.fromContext(
				getApplicationContext(), R.drawable.appicon);
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);

		Intent intent = new Intent(getApplicationContext(),MainMenuActivity.class);
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
		sendBroadcast(shortcutIntent);
	}

	@Override
	public void onClick(View view) {

		// Gallery entry. releaseMemory and the reset of retryCount happen only once both storage
		// permissions are held. If either is missing, this tap only fires the permission request,
		// and the user has to tap again.
		if(view.getId() == R.id.photocollage || view.getId() == R.id.linyer1) {
			if(checkStoragePermissions()){
				CollageApp.releaseMemory();
				CollageApp.retryCount=0;
				myClickHandler(view);
			}
		} 

		else if(view.getId()==R.id.myphotocrations|| view.getId() == R.id.linyer7){
			if(checkStoragePermissions()){
				CollageApp.releaseMemory();

				// A folder named by the savfilenae string resource, directly under external
				// storage.
				File file = new File(Environment.getExternalStorageDirectory().toString(),getResources().getString(R.string.savfilenae)+"/");

				// A non-empty folder opens CollageHomeActivity; otherwise AdWebActivity opens.
				// In both cases the interstitial step runs right after startActivity.
				if (file.exists() && file.listFiles().length > 0){		
					startActivity(new Intent(this, CollageHomeActivity.class));
					showAdThenProceed();
				}
				else{
					startActivity(new Intent(this, AdWebActivity.class));
					showAdThenProceed();
				}
			}
		} 
		else if(view.getId()==R.id.textcollage || view.getId() == R.id.linyer2){

			if(checkStoragePermissions()){
				CollageApp.releaseMemory();
			}
		} 
		else if(view.getId()==R.id.cascadingcollage || view.getId() == R.id.linyer3){

			checkStoragePermissions();
		} 
		else if(view.getId()==R.id.instasquarecollage || view.getId() == R.id.linyer4){
			if(CollageApp.isNetworkAvailable(getApplicationContext())){
				try{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));}catch(Exception e){}
			}
			else{
				Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
			}
		} 
		else if(view.getId()==R.id.scrapbookcollage || view.getId() == R.id.linyer5){

			if(CollageApp.isNetworkAvailable(getApplicationContext())){
				try{
					// Same pattern as the branch above, but it opens the CollageApp.storeUrl
					// address.
					startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(CollageApp.storeUrl)));}catch(Exception e){}
			}
			else{
				Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
			}
		}

		else if(view.getId()==R.id.photostickercollage || view.getId() == R.id.linyer6){

			try{
				// A plain-text share intent whose text holds the app name and a store link built
				// from the package name. FLAG_ACTIVITY_NEW_TASK starts the chooser in its own
				// task.
				Intent myIntent=new Intent(Intent.ACTION_SEND);
				myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				myIntent.setType("text/plain");
				myIntent.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.app_name)+":-\n"+"create your photo frame with this awesome application. Please download via below link. "+"\n"+"https://play.google.com/store/apps/details?id="+getPackageName());
				startActivity(myIntent);
			}catch(Exception e)
			{
				Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
			}	
		}

		else if(view.getId()==R.id.liourateaps||view.getId()==R.id.imgviweappsrta||view.getId()==R.id.textvierateaps)
		{
			// The slider is toggled before the action runs. The rate, more-apps and share entries
			// are the views wired up in initPromoViews.
			slider.toggle();
			if(CollageApp.isNetworkAvailable(getApplicationContext())){
				try{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));}catch(Exception e){}
			}
			else{
				Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
			}
		}
		else if(view.getId()==R.id.slidermoreaps||view.getId()==R.id.moriconslider||view.getId()==R.id.mortxtviews)
		{
			slider.toggle();
			if(CollageApp.isNetworkAvailable(getApplicationContext())){
				try{
					startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(CollageApp.storeUrl)));}catch(Exception e){}
			}
			else{
				Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
			}
		}
		else if(view.getId()==R.id.shreaplinouters||view.getId()==R.id.shreappimages||view.getId()==R.id.shreapnameves)
		{
			slider.toggle();
			try {
				Intent myIntent=new Intent(Intent.ACTION_SEND);
				myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				myIntent.setType("text/plain");
				myIntent.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.app_name)+":-\n"+"create your photo frame with this awesome application. Please download via below link. "+"\n"+"https://play.google.com/store/apps/details?id="+getPackageName());
				startActivity(myIntent);
			}
			catch(Exception e){
				Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
			}

		}
		else if(view.getId()==R.id.outerlinyerone||view.getId()==R.id.iconone||view.getId()==R.id.nameone)
		{
			// Each of the six promo slots is matched by its row, icon and name ids, and passes the
			// AppConstants fields with the same number to showPromoDialog.
			showPromoDialog(AppConstants.title1, AppConstants.desc1, AppConstants.appId1, AppConstants.banner1, AppConstants.icon1);
		}
		else if(view.getId()==R.id.icotwo||view.getId()==R.id.imgtwo||view.getId()==R.id.nametwo )
		{

			// Slot two's row id is icotwo, the id bound to promoLayoutTwo in initPromoViews.
			showPromoDialog(AppConstants.title2, AppConstants.desc2, AppConstants.appId2, AppConstants.banner2, AppConstants.icon2);
		}
		else if(view.getId()==R.id.iconthre||view.getId()==R.id.imgthree||view.getId()==R.id.namethree)
		{
			showPromoDialog(AppConstants.title3, AppConstants.desc3, AppConstants.appId3, AppConstants.banner3, AppConstants.icon3);
		}
		else if(view.getId()==R.id.linfour||view.getId()==R.id.imgfour||view.getId()==R.id.namefour)
		{
			showPromoDialog(AppConstants.title4, AppConstants.desc4, AppConstants.appId4, AppConstants.banner4, AppConstants.icon4);
		}
		else if(view.getId()==R.id.iconfive||view.getId()==R.id.imgfive||view.getId()==R.id.namefive)
		{
			showPromoDialog(AppConstants.title5, AppConstants.desc5, AppConstants.appId5, AppConstants.banner5, AppConstants.icon5);
		}
		else if(view.getId()==R.id.iconsix||view.getId()==R.id.imgsix||view.getId()==R.id.namesix)
		{
			showPromoDialog(AppConstants.title6, AppConstants.desc6, AppConstants.appId6, AppConstants.banner6, AppConstants.icon6);
		}

	}


	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		// Handles request codes 1 and 123 the same way and looks only at the first result. For
		// example, {DENIED, GRANTED} shows the dialog, while {GRANTED, DENIED} does not. An empty
		// array, as after a cancelled request, shows nothing.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);


		if( grantResults.length > 0 && grantResults[0]!= PackageManager.PERMISSION_GRANTED){
			showPermissionDeniedDialog();
		}
	}

	private void showPermissionDeniedDialog(){
		// A full-screen dialog with a transparent window background. Touches outside it do not
		// close it, but the back key still cancels it because setCancelable is left at its
		// default.
		Dialog dialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.ourapppermisions);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));	         
		dialog.setCanceledOnTouchOutside(false);
		Button laterButton=(Button)dialog.findViewById(R.id.laterprmions);
		Button okButton=(Button)dialog.findViewById(R.id.okypermions);
		// The "later" and "ok" buttons each get a listener that is handed this dialog.
		laterButton.setOnClickListener(new CloseDialogListener2(this, dialog));
		okButton.setOnClickListener(new PermissionOkListener(this,dialog));
		dialog.show();
	}

	@SuppressLint("InlinedApi")	
	private boolean checkStoragePermissions() {
		boolean canAccess = true;
		int readGranted = ContextCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE);
		int writeGranted = ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE);

		List<String> permissions = new ArrayList<String>();
		if(readGranted != PackageManager.PERMISSION_GRANTED){
			permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE); 
		}
		if(writeGranted != PackageManager.PERMISSION_GRANTED){
			permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);  
		}	

		if(!permissions.isEmpty()){
			// toArray with a presized array yields exactly the missing permissions, in
			// read-then-write order.
			ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), 123);
			canAccess = false;
		}

		return canAccess;
	}


	@Override
	public void onPause() {
		
		// The banner is paused before the activity pauses, resumed only after super.onResume, and
		// destroyed before super.onDestroy, so each call mirrors the activity's own state change.
		if (adView != null) { adView.pause(); }
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();		
		if (adView != null) { adView.resume(); }
	}

	@Override
	public void onDestroy() {
	
		if (adView != null) { adView.destroy(); }
		super.onDestroy();
	}

	@SuppressLint("InlinedApi") @Override
	public void onBackPressed() {
		// With a network, back opens AdWebActivity with clear-task and clear-top flags and then
		// finishes this screen. Offline, the default back behaviour applies.
		if(CollageApp.isNetworkAvailable(getApplicationContext())){
			Intent intent = new Intent(getApplicationContext(),AdWebActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
		else{
			super.onBackPressed();
		}
	}

	/** Shows the interstitial if it is loaded, otherwise requests one. */
	private void showAdThenProceed() {

		// Shows the interstitial only if one is already loaded. Otherwise it starts a new load so
		// that a later call may find an ad ready.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	/** Request a new AD. */
	final void loadInterstitialAd() {

		// Skips the request when an ad is already loaded, so a ready ad is not replaced.
		if (!interstitialAd.isLoaded()) {

			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	@Override
	protected int getLayoutId() {
		// Hooks for PhotoBaseActivity. This screen reports the same layout that onCreate sets, no
		// image ids, no image view id, and false for the show-case hook.
		return R.layout.collagesplsh;
	}

	@Override
	protected int[] getImageIds() {
		return null;
	}

	@Override
	protected int getImageViewId() {
		return 0;
	}

	@Override
	protected boolean shouldShowCase() {
		return false;
	}

	@Override
	public void myClickHandler(View view) {
		// The row and its photocollage image both open the gallery.
		if(view.getId() == R.id.photocollage || view.getId() == R.id.linyer1) {
			// Fills the inherited fragment field from the gallery container, then turns off
			// collage mode and frame display on it. Ids other than the gallery's two are ignored.
			fragment = FragmentHelper.findOrAddFragment(this, R.id.pip_collage_gallery_fragment_container);
			fragment.setCollageMode(false);
			fragment.showFrame = false;
		}
	}

	@Override
	protected void onImageReady() {

	}

	@SuppressLint("NewApi") 
	private void initPromoViews() {
		// Must run before any click that calls slider.toggle. onCreate calls this at its
		// end.
		slider = new AdController(this);
		// Points the slider at the loadxasdw1 layout before any of its views are looked up below.
		slider.setLayout(R.layout.loadxasdw1);	

		rateAppLayout = (LinearLayout)findViewById(R.id.liourateaps);
		shareLayout = (LinearLayout)findViewById(R.id.shreaplinouters);
		moreAppsLayout = (LinearLayout)findViewById(R.id.slidermoreaps);
		promoLayoutOne = (LinearLayout)findViewById(R.id.outerlinyerone);
		promoLayoutTwo = (LinearLayout)findViewById(R.id.icotwo);
		promoLayoutThree = (LinearLayout)findViewById(R.id.iconthre);
		promoLayoutFour = (LinearLayout)findViewById(R.id.linfour);
		promoLayoutFive = (LinearLayout)findViewById(R.id.iconfive);
		promoLayoutSix= (LinearLayout)findViewById(R.id.iconsix);

		rateAppImage = (ImageView)findViewById(R.id.imgviweappsrta);
		moreAppsImage = (ImageView)findViewById(R.id.moriconslider); 
		shareImage = (ImageView)findViewById(R.id.shreappimages); 
		promoImageOne = (ImageView)findViewById(R.id.iconone);
		promoImageTwo = (ImageView)findViewById(R.id.imgtwo);
		promoImageThree = (ImageView)findViewById(R.id.imgthree);
		promoImageFour = (ImageView)findViewById(R.id.imgfour);
		promoImageFive = (ImageView)findViewById(R.id.imgfive);
		promoImageSix= (ImageView)findViewById(R.id.imgsix);

		// Each slot's icon and title come from the AppConstants fields with the same number, and
		// showPromoDialog reads the same fields for that slot.
		promoImageOne.setImageResource(AppConstants.icon1);
		promoImageTwo.setImageResource(AppConstants.icon2);
		promoImageThree.setImageResource(AppConstants.icon3);
		promoImageFour.setImageResource(AppConstants.icon4);
		promoImageFive.setImageResource(AppConstants.icon5);
		promoImageSix.setImageResource(AppConstants.icon6);


		moreAppsText = (TextView)findViewById(R.id.mortxtviews); 
		shareText = (TextView)findViewById(R.id.shreapnameves); 
		rateAppText = (TextView)findViewById(R.id.textvierateaps); 
		promoNameOne = (TextView)findViewById(R.id.nameone);
		promoNameTwo = (TextView)findViewById(R.id.nametwo);
		promoNameThree = (TextView)findViewById(R.id.namethree);
		promoNameFour = (TextView)findViewById(R.id.namefour);
		promoNameFive = (TextView)findViewById(R.id.namefive);
		promoNameSix= (TextView)findViewById(R.id.namesix);
		accountNameText= (TextView)findViewById(R.id.Acountnametxtvws);

		// The account label is fixed text, not a resource.
		accountNameText.setText("Photo Collage Editor");
		promoNameOne.setText(AppConstants.title1);
		promoNameTwo.setText(AppConstants.title2);
		promoNameThree.setText(AppConstants.title3);
		promoNameFour.setText(AppConstants.title4);
		promoNameFive.setText(AppConstants.title5);
		promoNameSix.setText(AppConstants.title6);

		// The rows, images and labels all route to onClick, which is why each slider branch there
		// tests three ids.
		shareLayout.setOnClickListener(this);
		rateAppLayout.setOnClickListener(this);
		moreAppsLayout.setOnClickListener(this);
		promoLayoutOne.setOnClickListener(this);
		promoLayoutTwo.setOnClickListener(this);
		promoLayoutThree.setOnClickListener(this);
		promoLayoutFour.setOnClickListener(this);
		promoLayoutFive.setOnClickListener(this);
		promoLayoutSix.setOnClickListener(this);

		rateAppImage.setOnClickListener(this);
		moreAppsImage.setOnClickListener(this);
		shareImage.setOnClickListener(this);
		promoImageOne.setOnClickListener(this);
		promoImageTwo.setOnClickListener(this);
		promoImageThree.setOnClickListener(this);
		promoImageFour.setOnClickListener(this);
		promoImageFive.setOnClickListener(this);
		promoImageSix.setOnClickListener(this);

		moreAppsText.setOnClickListener(this);
		shareText.setOnClickListener(this);
		rateAppText.setOnClickListener(this); 
		promoNameOne.setOnClickListener(this);
		promoNameTwo.setOnClickListener(this);
		promoNameThree.setOnClickListener(this);
		promoNameFour.setOnClickListener(this);
		promoNameFive.setOnClickListener(this);
		promoNameSix.setOnClickListener(this);	
	}


	/**
	 * Toggles the slider, then shows the promo dialog for one app. Cancel, not-now and install
	 * are handled by listeners that receive the dialog, and install also receives appId.
	 */
	private void showPromoDialog(String name, String description, String appId,int banner, int icon) {
		slider.toggle();

		Dialog dialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.setContentView(R.layout.loadxasdv1);
		dialog.setCancelable(true);
		// The dialog is shown before its views are looked up. setContentView has already run, so
		// findViewById finds them.
		dialog.show();

		RelativeLayout dialogLayout = (RelativeLayout) dialog.findViewById(R.id.shorrelatives);
		LinearLayout notNowLayout = (LinearLayout) dialog.findViewById(R.id.mainsliderunshow);
		LinearLayout cancelLayout = (LinearLayout) dialog.findViewById(R.id.libayoiters);
		Button installButton = (Button) dialog.findViewById(R.id.installnames);		

		// 90% of the screen width, as in the gift dialog.
		dialogLayout.getLayoutParams().height = (AppConstants.screenWidth*90)/100;

		// With screenWidth 1080, the dialog layout above is 972 px tall and the banner is 540 px.
		// Integer division truncates, so a width of 1081 also gives 972 and 540.
		ImageView promoBanner = (ImageView) dialog.findViewById(R.id.banerimgviwr);
		ImageView promoIcon = (ImageView) dialog.findViewById(R.id.imgviews);
		TextView promoTitle = (TextView) dialog.findViewById(R.id.namtextnames);
		TextView promoDescription = (TextView) dialog.findViewById(R.id.descriptions);

		promoBanner.setImageResource(banner);
		promoIcon.setImageResource(icon);
		promoTitle.setText(name);
		promoDescription.setText(description);

		// Half the screen width.
		promoBanner.getLayoutParams().height = (AppConstants.screenWidth*50)/100;

		// Each listener is given this dialog. Only the install listener also gets the appId passed
		// in.
		cancelLayout.setOnClickListener(new CancelDialogListener2(this,dialog));
		notNowLayout.setOnClickListener(new DismissDialogListener2(this,dialog));
		installButton.setOnClickListener(new OpenMarketDialogListener(this,dialog,appId));
	}

	public void showGiftDialog(){
		// Uses the same loadxasdv1 layout and sizing as showPromoDialog, filled from the
		// AppConstants promo fields. Unlike showPromoDialog, it does not toggle the slider.
		Dialog dialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.setContentView(R.layout.loadxasdv1);
		dialog.setCancelable(true);
		dialog.show();

		RelativeLayout dialogLayout = (RelativeLayout) dialog.findViewById(R.id.shorrelatives);
		LinearLayout notNowLayout = (LinearLayout) dialog.findViewById(R.id.mainsliderunshow);
		LinearLayout cancelLayout = (LinearLayout) dialog.findViewById(R.id.libayoiters);
		Button installButton = (Button) dialog.findViewById(R.id.installnames);			

		// Same sizing rule as the promo dialog. For example, a width of 720 gives a layout height
		// of 648 and a banner height of 360.
		dialogLayout.getLayoutParams().height = (AppConstants.screenWidth*90)/100;

		ImageView promoBanner = (ImageView) dialog.findViewById(R.id.banerimgviwr);
		ImageView promoIcon = (ImageView) dialog.findViewById(R.id.imgviews);
		TextView promoTitle = (TextView) dialog.findViewById(R.id.namtextnames);
		TextView promoDescription = (TextView) dialog.findViewById(R.id.descriptions);

		promoBanner.setImageResource(AppConstants.promoBanner);
		promoIcon.setImageResource(AppConstants.promoIcon);
		promoTitle.setText(AppConstants.promoTitle);
		promoDescription.setText(AppConstants.promoDescription);

		promoBanner.getLayoutParams().height = (AppConstants.screenWidth*50)/100;

		// This dialog uses different listeners from the promo dialog: cancel goes to
		// RateAppDialogListener, not-now to ExitDialogListener2, and install to
		// ReturnDialogListener. Each is given the dialog.
		cancelLayout.setOnClickListener(new RateAppDialogListener(this,dialog));
		notNowLayout.setOnClickListener(new ExitDialogListener2(this, dialog));
		installButton.setOnClickListener(new ReturnDialogListener(this,dialog));
	}
}

/*
 * Lists the saved creations in a grid and wires the screen's ads and promo slider. onCreate builds
 * the adapter over an empty list, the slider through CreationsPromo.addSlider, and an interstitial
 * ad. onResume, which always follows onCreate, rereads the creations folder and hands the new list
 * to the adapter. Slider clicks come back to onClick, which asks CreationsPromo which row was hit
 * and, for a promo slot, opens that slot's dialog and sets listeners on its three controls. The
 * interstitial is requested at start and again after every close, and it is shown on back.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.promo.AdController;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.promo.AppConstants;

/**
 * My creations: the PNG files of the creations folder in a grid. A tapped one opens
 * ImageDetailActivity; the gift opens the more-apps dialog and the slider the promo dialogs.
 */
public class CollageHomeActivity extends Activity implements View.OnClickListener {

	/** The grid's items in the grid's order, ImageItem each; ImageItemClickListener reads them. */
	ArrayList collageItems = new ArrayList();
	private ImageGridAdapter adapter;
	private InterstitialAd interstitialAd;
	private AdController slider;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.creations_home);

		GridView grid = (GridView) findViewById(R.id.creationsgrid);
		// The list is still empty here and onResume fills it; the adapter has to exist by then
		// because onResume calls setItems on it.
		adapter = new ImageGridAdapter(this, R.layout.loadxasda1, collageItems);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(new ImageItemClickListener(this));
		findViewById(R.id.giftBtn).setOnClickListener(new ReloadClickListener(this));
		// addSlider also stores the screen size that showMoreAppsDialog and the slot dialogs size
		// themselves from, so it must run before any dialog opens.
		slider = CreationsPromo.addSlider(this, this);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new HomeAdCloseListener(this));
		loadInterstitial();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Read again on every return, so a creation deleted on the detail screen leaves the grid.
		collageItems = new ArrayList();
		// The folder sits at the root of external storage and is named by the savfilenae string;
		// the trailing slash does not change which File this is.
		File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.savfilenae) + "/");
		File[] files = folder.listFiles(new PngFilenameFilter(this));
		// listFiles gives null when the folder is missing or unreadable, and the grid then stays
		// empty.
		if (files != null) {
			// Each item keeps the file name as its title and the absolute path twice: once to load
			// the thumbnail and once to pass on to the detail screen.
			for (File file : files)
				collageItems.add(new ImageItem(file.getName(), file.getAbsolutePath(), file.getAbsolutePath()));
		}
		// The field now points to a new list, so the adapter has to be given it again; anything
		// still holding the previous list keeps the old items.
		adapter.setItems(collageItems);
	}

	/** Requests an interstitial unless one is loaded; HomeAdCloseListener calls it after each close. */
	void loadInterstitial() {
		// tagForChildDirectedTreatment(true) marks each request as child-directed for the ads
		// library.
		if (!interstitialAd.isLoaded())
			interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
	}

	@Override
	public void onBackPressed() {
		// A loaded interstitial is shown on leaving the screen.
		if (interstitialAd.isLoaded())
			interstitialAd.show();
		super.onBackPressed();
	}

	public void myslider(View view) {
		slider.toggle();
	}

	/** A slider row: the slider closes, then the row acts. */
	@Override
	public void onClick(View view) {
		slider.toggle();
		// slot is 0 to 5 for a promo row and negative for the rate, more apps and share rows,
		// which onSliderClick has already run.
		int slot = CreationsPromo.onSliderClick(this, view);
		if (slot >= 0) {
			Dialog dialog = CreationsPromo.showSlotDialog(this, slot);
			dialog.findViewById(R.id.libayoiters).setOnClickListener(new ExitDialogListener(this, dialog));
			dialog.findViewById(R.id.mainsliderunshow).setOnClickListener(new SecondDismissListener(this, dialog));
			// The install control gets the slot's store id, so the slot picks both the dialog's
			// content and the app it links to.
			dialog.findViewById(R.id.installnames).setOnClickListener(new SecondMarketLinkListener(this, dialog, CreationsPromo.appId(slot)));
		}
	}

	/** The gift's dialog, filled from the featured app; its rate control opens this app's store page. */
	void showMoreAppsDialog() {
		// This uses the same dialog layout as the slots, with the featured app's content, but
		// different listeners on the three controls.
		Dialog dialog = CreationsPromo.showDialog(this, AppConstants.promoTitle, AppConstants.promoDescription,
				AppConstants.promoBanner, AppConstants.promoIcon);
		dialog.findViewById(R.id.libayoiters).setOnClickListener(new RateUsListener(this, dialog));
		dialog.findViewById(R.id.mainsliderunshow).setOnClickListener(new CloseDialogListener(this, dialog));
		dialog.findViewById(R.id.installnames).setOnClickListener(new ConfirmDismissListener(this, dialog));
	}
}

/*
 * Shows one saved creation and offers to delete it, with the same slider, gift dialog and
 * interstitial as the My creations screen. onCreate stores the creation's path in
 * CollageApp.creationPath, where the delete listener reads it. It then decodes the image with its
 * longer side at most 720 pixels, adds the slider and requests an ad. confirmDelete builds a
 * yes-or-no dialog. Slider clicks go through onClick to CreationsPromo as on the grid screen, with
 * this screen's own dialog listeners.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation.BitmapLoader;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation.CollageApp;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.promo.AdController;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.promo.AppConstants;

/**
 * One creation, from the "imgPath" extra: shows it and can delete it after a confirmation. The gift
 * opens the catalog dialog and the slider the promo dialogs.
 */
public class ImageDetailActivity extends Activity implements View.OnClickListener {

	private InterstitialAd interstitialAd;
	private AdController slider;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.creation_detail);

		// DeleteCreationListener deletes the file named here.
		CollageApp.creationPath = getIntent().getStringExtra("imgPath");
		((ImageView) findViewById(R.id.creationimage)).setImageBitmap(BitmapLoader.loadBitmap(CollageApp.creationPath, 720, false));
		findViewById(R.id.giftBtn).setOnClickListener(new PromoClickListener(this));
		// addSlider also records the screen size the promo dialogs use, so it runs before any of
		// them opens.
		slider = CreationsPromo.addSlider(this, this);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new PromoAdCloseListener(this));
		loadInterstitial();
	}

	/** Requests an interstitial unless one is loaded; PromoAdCloseListener calls it after each close. */
	void loadInterstitial() {
		// Requests are marked child-directed, as on the grid screen.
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

	/** The delete control: Yes deletes the file and closes the screen, No keeps it. */
	public void confirmDelete(View view) {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.confirm_delete);
		// One delete listener is made up front and works on CollageApp.creationPath, so that field
		// must still hold this creation's path when Yes is tapped.
		final DeleteCreationListener delete = new DeleteCreationListener(this);
		dialog.findViewById(R.id.deleteYes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog closes before the delete runs, because the delete also closes the
				// screen the dialog belongs to.
				dialog.dismiss();
				delete.onClick(v);
			}
		});
		dialog.findViewById(R.id.deleteNo).setOnClickListener(new PromoCancelDialogListener(this, dialog));
		// The dialog is shown only after both buttons are wired.
		dialog.show();
	}

	public void myslider(View view) {
		slider.toggle();
	}

	/** A slider row: the slider closes, then the row acts. */
	@Override
	public void onClick(View view) {
		// The slider closes first, so a row that opens a dialog or another app leaves it closed
		// behind.
		slider.toggle();
		int slot = CreationsPromo.onSliderClick(this, view);
		// Only promo rows give a slot from 0 to 5; the other rows have already acted inside
		// onSliderClick.
		if (slot >= 0) {
			Dialog dialog = CreationsPromo.showSlotDialog(this, slot);
			dialog.findViewById(R.id.libayoiters).setOnClickListener(new CancelDialogListener(this, dialog));
			dialog.findViewById(R.id.mainsliderunshow).setOnClickListener(new DismissDialogListener(this, dialog));
			// The slot's store id goes to the install control's listener.
			dialog.findViewById(R.id.installnames).setOnClickListener(new MarketLinkDialogListener(this, dialog, CreationsPromo.appId(slot)));
		}
	}

	/** The gift's dialog, filled from the featured app; its rate control opens this app's store page. */
	void showCatalogDialog() {
		// This has the same layout and content as the grid screen's gift dialog, with this
		// screen's listeners on the three controls.
		Dialog dialog = CreationsPromo.showDialog(this, AppConstants.promoTitle, AppConstants.promoDescription,
				AppConstants.promoBanner, AppConstants.promoIcon);
		dialog.findViewById(R.id.libayoiters).setOnClickListener(new RatePromptDialogListener(this, dialog));
		dialog.findViewById(R.id.mainsliderunshow).setOnClickListener(new PromoCloseDialogListener(this, dialog));
		dialog.findViewById(R.id.installnames).setOnClickListener(new PromoDismissDialogListener(this, dialog));
	}
}

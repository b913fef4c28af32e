/*
 * Holds the texts, store ids and drawable ids for the promotion screens as mutable statics, plus
 * the screen size those screens are sized from.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.promo;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.R;

/**
 * The promoted apps shown in the slider's six slots and in the featured (gift) dialog, this
 * app's own package, and the screen size the promo dialogs are sized from.
 */
public class AppConstants {

	/**
	 * Same string as this app's Java package; not final, so any code can reassign it.
	 */
	public static String packageName = "photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage";

	/**
	 * Both read 0 until some code assigns them, as nothing here does.
	 */
	public static int screenWidth, screenHeight;

	/**
	 * The digit ties one slot's values together: slot 3 uses title3, desc3, appId3, banner3 and
	 * icon3.
	 */
	public static String title1 = "Photo Frames", desc1 = "Put your photos in colourful frames.", appId1 = "com.example.promo.one";
	public static String title2 = "Sticker Studio", desc2 = "Decorate your photos with stickers.", appId2 = "com.example.promo.two";
	public static String title3 = "Text on Photo", desc3 = "Write greetings on your pictures.", appId3 = "com.example.promo.three";
	public static String title4 = "Photo Filters", desc4 = "Give your photos a new look.", appId4 = "com.example.promo.four";
	public static String title5 = "Greeting Cards", desc5 = "Make cards for every occasion.", appId5 = "com.example.promo.five";
	public static String title6 = "Photo Album", desc6 = "Keep your best pictures together.", appId6 = "com.example.promo.six";

	/**
	 * Resource ids copied from R when the class loads.
	 */
	public static int banner1 = R.drawable.promo_banner1, banner2 = R.drawable.promo_banner2, banner3 = R.drawable.promo_banner3,
			banner4 = R.drawable.promo_banner4, banner5 = R.drawable.promo_banner5, banner6 = R.drawable.promo_banner6;
	public static int icon1 = R.drawable.promo_icon1, icon2 = R.drawable.promo_icon2, icon3 = R.drawable.promo_icon3,
			icon4 = R.drawable.promo_icon4, icon5 = R.drawable.promo_icon5, icon6 = R.drawable.promo_icon6;

	/**
	 * The featured dialog's content, kept apart from the six slots.
	 */
	public static String promoTitle = "Featured App", promoDescription = "A new app picked for you.";
	public static int promoBanner = R.drawable.promo_banner, promoIcon = R.drawable.promo_icon;
}

/*
 * Application subclass that sets up the process-wide Universal Image Loader when the app starts
 * and exposes static fields and helpers for the rest of the app. The helpers are a network check,
 * a typeface loader that falls back from a file path to an asset path, and a garbage-collection
 * request.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Application class holding shared state and helpers
 */
public class CollageApp extends Application {

	public static String encodedValueA = "QdNmjvoWhQ97o0TWIGKRdthkuAD65pZa0YE4oWNkwrR6S2MZF+Og4/QW3k4q23MBlu4Wz6a9UjwCP3MzQyFogd3K1D2GNyaD";
	public static String encodedValueB = "QdNmjvoWhQ97o0TWIGKRdthkuAD65pZa0YE4oWNkwrR6S2MZF+Og4/QW3k4q23MBlu4Wz6a9UjzMYw8gIhn92A==";
	public static String storeUrl = "market://search?q=pub:Sample+Developer";
	public static int initialState = 1;
	public static String pendingPath = "";
	public static String filterTag = "Filter";
	public static int frameGroup = 0;
	public static String prefsName = "photoframesexamplestudio";
	public static int retryCount = 0;
	public static Bitmap currentImage = null;
	public static String creationPath;

	/** The image loader that ImageGridAdapter uses is set up once, here. */
	@Override
	public void onCreate() {
		super.onCreate();
		// ImageLoader is a singleton, so it is given the library's default configuration only when
		// it has none yet.
		if (!ImageLoader.getInstance().isInited())
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when there is no default network, which counts as
		// offline; a network that is still connecting counts as available.
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

	public static Typeface loadTypeface(Context context, String fontPath) {
		Typeface newTypeface = null;
		try {
			// fontPath is tried first as a filesystem path and then as a path inside the app's
			// assets. If both throw, the method returns null, so callers must accept a null
			// typeface.
			newTypeface = Typeface.createFromFile(fontPath);
		} catch (Exception e) {
			try {
				newTypeface = Typeface.createFromAsset(context.getAssets(), fontPath);
			} catch (Exception e2) {
			}
		}
		return newTypeface;
	}
	
	public static void releaseMemory() {
		// These calls only request finalization and collection; the runtime may defer them, so no
		// memory is guaranteed to be freed on return.
		System.runFinalization();
		Runtime.getRuntime().gc();
		System.gc();
	}
}

/*
 * Decodes image files at a bounded size in passes. The first pass reads only the bounds; the next
 * decodes with a power-of-two sample size; an exact scale then brings the result inside the limit.
 * getImageSize gives only the fitted size, without decoding any pixels.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;

import java.io.File;

/**
 * Decodes pictures from files, sampled down to the size a screen needs.
 */
public class BitmapLoader {

	/**
	 * Reads only the picture's bounds and returns its size fitted inside maxSize, or null when the
	 * file is no picture.
	 */
	public static Point getImageSize(File file, int maxSize) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getAbsolutePath(), options);
		if (options.outWidth <= 0 || options.outHeight <= 0)
			return null;
		// This only shrinks: a 4000 x 3000 image with maxSize 1000 gets scale 0.25 and becomes
		// 1000 x 750, while a smaller image keeps its size.
		float scale = Math.min(1f, (float) maxSize / Math.max(options.outWidth, options.outHeight));
		return new Point(Math.round(options.outWidth * scale), Math.round(options.outHeight * scale));
	}

	/** Decodes path with its longer side at most maxSize; mutable gives a copy that can be drawn on. */
	public static Bitmap loadBitmap(String path, int maxSize, boolean mutable) {
		// maxSize serves as both width and height, so the longer side ends up at most maxSize.
		return loadBitmap(null, maxSize, maxSize, mutable, null, path);
	}

	/**
	 * Decodes path sampled down until it fits width x height. options, when given, are the base
	 * decode options. Returns null when the file cannot be decoded.
	 */
	public static Bitmap loadBitmap(Context context, int width, int height, boolean mutable,
			BitmapFactory.Options options, String path) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, bounds);
		if (bounds.outWidth <= 0 || bounds.outHeight <= 0)
			return null;
		if (options == null)
			options = new BitmapFactory.Options();
		// inSampleSize is always reset, overwriting any sample size in the given options.
		options.inSampleSize = 1;
		// The sample doubles only while one more halving still leaves both sides at or above the
		// target; 4000 x 3000 into 720 x 720 stops at 4 and decodes about 1000 x 750.
		while (bounds.outWidth / (options.inSampleSize * 2) >= width
				&& bounds.outHeight / (options.inSampleSize * 2) >= height)
			options.inSampleSize *= 2;
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		if (bitmap == null)
			return null;
		// Continuing that example, the decode is then scaled by 0.72 to 720 x 540; each side stays
		// at least one pixel.
		float scale = Math.min(1f, Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
		if (scale < 1f)
			bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
					Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
		// The copy is ARGB_8888 whatever the decoded config was.
		if (mutable && !bitmap.isMutable())
			bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		return bitmap;
	}
}

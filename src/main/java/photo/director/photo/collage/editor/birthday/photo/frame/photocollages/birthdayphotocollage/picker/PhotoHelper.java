/*
 * Resolves a picked image's Uri into a local file path. handleResult starts an ImageLoadTask for
 * the intent's Uri, getPathFromUri does the resolving, and onImageLoaded either notifies the
 * callback or, when imagePath is still null, posts a toast on the main thread. release drops the
 * callback so a later load reports to no one.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.picker;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.base.PhotoBaseActivity;

/**
 * Turns a picked image's Uri into a readable file path (imagePath) in the background, then tells
 * the callback.
 */
public class PhotoHelper
{
	public Context context;
	public String imagePath;
	public String loadingMessage;
	private Callback callback;

	public PhotoHelper(PhotoBaseActivity activity)
	{
		context = activity;
	}

	public void setCallback(Callback callback)
	{
		this.callback = callback;
	}

	public void handleResult(Intent data)
	{
		// A null intent still starts the task, with a one-element array holding a null Uri.
		new ImageLoadTask(this).execute(new Uri[] { data == null ? null : data.getData() });
	}

	/**
	 * A file Uri gives its path; a media store Uri gives its readable _data file; any other content
	 * is copied into the cache folder.
	 */
	String getPathFromUri(Uri uri) throws IOException
	{
		if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()))
			return uri.getPath();
		ContentResolver resolver = context.getContentResolver();
		if (MediaStore.AUTHORITY.equals(uri.getAuthority()))
		{
			// The Uri's last segment serves as the _id, so a Uri ending in /42 looks up row 42 of
			// the external images table.
			Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] { "_data" },
					"_id=?", new String[] { uri.getLastPathSegment() }, null);
			if (cursor != null)
			{
				String path = cursor.moveToFirst() ? cursor.getString(0) : null;
				cursor.close();
				// A missing row or an unreadable path falls through to copying the content.
				if (path != null && new File(path).canRead())
					return path;
			}
		}
		InputStream in = resolver.openInputStream(uri);
		if (in == null)
			throw new IOException("No content at " + uri);
		// The name is fixed, so each copy overwrites the previous one.
		File file = new File(context.getCacheDir(), "picked_image");
		OutputStream out = new FileOutputStream(file);
		try
		{
			byte[] buffer = new byte[8192];
			// read returns -1 at the end of the stream, which ends the loop.
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
		} finally
		{
			// Runs even when a read or write throws, so both streams get their close call.
			in.close();
			out.close();
		}
		return file.getPath();
	}

	void onImageLoaded(Uri uri)
	{
		// Posting through a main-looper Handler lets the toast show whichever thread calls this.
		if (imagePath == null)
			new Handler(Looper.getMainLooper()).post(new ToastRunnable(context, ""));
		else if (callback != null)
			callback.onFinished();
	}

	public void release()
	{
		callback = null;
	}
}

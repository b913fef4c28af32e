/*
 * Resolves a Uri to a file path on a background thread for PhotoHelper. onPreExecute shows a
 * progress dialog, doInBackground converts the Uri through owner.getPathFromUri, and onPostExecute
 * stores the path in owner.imagePath, passes the Uri to owner.onImageLoaded, then dismisses the
 * dialog.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.picker;

import android.app.ProgressDialog;
import android.net.Uri;

import java.io.IOException;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.R;
import photo.support.async.task.executor.core.base.common.util.background.compat.BackgroundTask;

class ImageLoadTask extends BackgroundTask
{

	@Override
	protected Object doInBackground(Object... params)
	{
		return loadPath((Uri[]) params);
	}

	@Override
	protected void onPostExecute(Object result)
	{
		onPostLoad((Void) result);
	}

	/**
	 * Uses the first Uri when arguments are given and otherwise reuses the Uri already in the
	 * field; a failed lookup is logged and leaves path unchanged.
	 */
	protected Void loadPath(Uri args[])
	{
		if (args != null)
		{
			uri = args[0];
			if (uri != null)
				try
				{
					path = owner.getPathFromUri(uri);

				} catch (IOException e)
				{
					e.printStackTrace();
				}
		} else if (uri != null)
			try
			{
				path = owner.getPathFromUri(uri);

			} catch (IOException e)
			{
				e.printStackTrace();
			}
		return null;
	}

	protected void onPostLoad(Void result)
	{
		super.onPostExecute(result);
		owner.imagePath = path;
		owner.onImageLoaded(uri);
		try
		{
			progressDialog.dismiss();

		} catch (Exception e)
		{

		}
	}

	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
		owner.loadingMessage = owner.context.getString(R.string.lodinawiats);
		try
		{
			progressDialog = new ProgressDialog(owner.context);
			progressDialog.setMessage(owner.loadingMessage);
			progressDialog.show();

		} catch (Exception e)
		{

		}
	}

	String path;
	ProgressDialog progressDialog;
	final PhotoHelper owner;
	Uri uri;

	ImageLoadTask(PhotoHelper owner)
	{
		this.owner = owner;
	}


}

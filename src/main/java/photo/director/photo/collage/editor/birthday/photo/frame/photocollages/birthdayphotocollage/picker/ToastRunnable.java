/*
 * Runnable that shows a long, centered toast made of a fixed resource prefix, the given message
 * and a period; as a Runnable it can be posted to a thread that has a looper.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.R;

class ToastRunnable implements Runnable
{

	public void run()
	{
		@SuppressLint("ShowToast") Toast toast = Toast.makeText(context,
				context.getString(R.string.prefeitemviews) + message + ".", Toast.LENGTH_LONG);
		// Center gravity with half of the default offsets keeps the toast close to the middle of
		// the screen.
		toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
		toast.show();
	}

	final Context context;
	final String message;

	ToastRunnable(Context context, String message)
	{
		this.context = context;
		this.message = message;
	}
}

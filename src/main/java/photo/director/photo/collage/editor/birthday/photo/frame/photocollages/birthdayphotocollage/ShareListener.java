package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class ShareListener implements View.OnClickListener {
	
	final ImageShareActivity activity;

	ShareListener(ImageShareActivity imageShareActivity) {
		this.activity = imageShareActivity;
	}

	@Override
	public void onClick(View v) {
		try {
			// A null imagePath makes new File throw; that exception, and any failure below, ends
			// in the retry toast.
			Uri uri = ImageShareActivity.getMediaUri(activity.getApplicationContext(), new File(activity.imagePath));
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("image/*");
			shareIntent.putExtra(Intent.EXTRA_STREAM,uri);
			Intent chooser = Intent.createChooser(shareIntent, "Share");
			// The text is the app_name string, a newline, and then the store URL built from this
			// app's package name.
			shareIntent.putExtra(Intent.EXTRA_TEXT,  activity.getResources().getString(R.string.app_name)+"\n"+"https://play.google.com/store/apps/details?id="
					+ activity.getPackageName());
			chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(chooser);
		} catch (Exception e) {
			Toast.makeText(activity.getApplicationContext(), "Sorry ! try Again", Toast.LENGTH_SHORT).show();
		}}}

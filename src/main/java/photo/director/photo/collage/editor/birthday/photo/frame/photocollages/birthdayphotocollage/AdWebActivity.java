/*
 * Hosts a full-window WebView that, when the network is available, loads a page whose address is
 * the CollageApp value run through ImageShareActivity.decrypt, followed by this package name and
 * ".html". When offline, the WebView is set to GONE and nothing is loaded.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation.CollageApp;

public class AdWebActivity extends Activity {
	private WebView myWeb;
	private int screenWidth;
	ImageView closeB,backB;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loadxasdy1);
		closeB = (ImageView) findViewById(R.id.adacansels);
		backB = (ImageView) findViewById(R.id.adsbacks);

		// Listeners are attached before the try block, so both buttons still work if the WebView
		// setup below throws and the exception is swallowed.
		closeB.setOnClickListener(new FinishClickListener(this));
		backB.setOnClickListener(new RestartActivityListener(this));

		try {
			myWeb = (WebView) findViewById(R.id.adswebpoints);

			WindowManager wm = getWindowManager();
			Display display = wm.getDefaultDisplay();
			int width = display.getWidth();
			screenWidth = width;

			if (CollageApp.isNetworkAvailable(getApplicationContext())) {
				ViewGroup.LayoutParams params = myWeb.getLayoutParams();
				myWeb.setLayoutParams(params);
				// JavaScript and DOM storage let script-driven pages run, and the wide viewport
				// with overview mode scales the page to the screen width.
				myWeb.getSettings().setJavaScriptEnabled(true);
				myWeb.getSettings().setLoadWithOverviewMode(true);
				myWeb.getSettings().setUseWideViewPort(true);
				myWeb.getSettings().setDomStorageEnabled(true);
				// decrypt returns its input unchanged when a caught decryption error occurs, so in
				// that case the address is built from the raw encoded value.
				myWeb.loadUrl(ImageShareActivity
						.decrypt(CollageApp.encodedValueB) + getPackageName() + ".html");
				myWeb.setBackgroundColor(Color.TRANSPARENT);
				myWeb.setVisibility(View.VISIBLE);

			}
			else
			{
				myWeb.setVisibility(View.GONE);
				
				
			}

		} catch (Exception e) {
		}
	}
}

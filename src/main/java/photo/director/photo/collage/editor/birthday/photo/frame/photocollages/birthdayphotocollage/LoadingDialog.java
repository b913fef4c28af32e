/*
 * Wraps a non-cancelable, untitled, translucent Dialog that shows a frame animation and an
 * optional message. The constructor builds everything at once; show starts the animation and opens
 * the dialog, while hide stops the animation and dismisses the dialog.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class LoadingDialog {
	private Context context;
	private TextView textView;
	private ImageView imageView;
	private AnimationDrawable animation;
	private Dialog loadingDialog;
	
	public LoadingDialog(Context context) {
		this.context = context;
		initDialog();
	}
	
	@SuppressLint("InflateParams")
	private void initDialog() {
		loadingDialog = new Dialog(context, android.R.style.Theme_Translucent);
		loadingDialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT, 
				LayoutParams.WRAP_CONTENT);
		loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// context must be an Activity, because its layout inflater is used; any other Context
		// makes this cast throw.
		loadingDialog.setContentView(((Activity)context).getLayoutInflater().inflate
				(R.layout.loadasdx1, null));
		loadingDialog.setCancelable(false);
		imageView = (ImageView) loadingDialog.findViewById(R.id.idsindexsd);
		textView = (TextView) loadingDialog.findViewById(R.id.cutterids);
		// The image view's drawable must be an AnimationDrawable, or this cast throws.
		animation = (AnimationDrawable) imageView.getDrawable();
		animation.setCallback(imageView);
		// Passing true for restart rewinds the animation to its first frame.
		animation.setVisible(true, true);
	}
	
	public void show() {
		// A call to show while the dialog is already showing does nothing, so the animation is not
		// restarted.
		if (animation != null && !loadingDialog.isShowing()) {
			animation.start();
			loadingDialog.show();
		}
	}
	
	public void setMessage(String message) {
		if(textView != null) {
			textView.setVisibility(View.VISIBLE);
			textView.setText(message);
		}
	}
	
	public void hide() {
		if (animation != null) {
			animation.stop();
		}
		loadingDialog.dismiss();
	}
}

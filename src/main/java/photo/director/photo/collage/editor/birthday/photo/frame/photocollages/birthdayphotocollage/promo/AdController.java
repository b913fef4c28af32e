/*
 * Adds one inflated layout on top of an activity's content, starting hidden, and flips it between
 * shown and hidden. setLayout must run before toggle, which uses the panel it stores.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.promo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * The slide-in panel of an activity: setLayout adds the panel layout over the activity's
 * content, hidden, and toggle shows or hides it.
 */
public class AdController {

	private final Activity activity;
	private View panel;

	public AdController(Activity activity) {
		this.activity = activity;
	}

	public void setLayout(int layoutId) {
		// Inflated against the content frame so the layout's own size and gravity are kept.
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		panel = activity.getLayoutInflater().inflate(layoutId, content, false);
		panel.setVisibility(View.GONE);
		// A second setLayout adds another panel; toggle then controls only the newest one.
		activity.addContentView(panel, panel.getLayoutParams());
	}

	public void toggle() {
		// INVISIBLE counts as not visible, so it becomes VISIBLE as well.
		panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
}

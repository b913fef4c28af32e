/*
 * Finds or installs the single CollageFragment of a FragmentActivity, keyed by the tag
 * myFragmentTag. findOrAddFragment adds and wires a new fragment only when the lookup finds none,
 * and otherwise shows the existing one; findFragment only looks up.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.fragment.CollageFragment;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.fragment.CollageSelectionListener;

public class FragmentHelper {

	public static CollageSelectionListener createCallbacks(
			final FragmentActivity activity,
			final CollageFragment mTaskFragment) {

		return new ShowCollageListener(activity,mTaskFragment);
	}
			
	public static CollageFragment findOrAddFragment(
			FragmentActivity activity, final int containerViewId) {

			final FragmentManager fm = activity.getSupportFragmentManager();
			CollageFragment mTaskFragment = (CollageFragment) fm
					.findFragmentByTag("myFragmentTag");

			// Callbacks are set only on a newly created fragment; a fragment that is found keeps
			// whatever callbacks it already had.
			if (mTaskFragment == null) {
				mTaskFragment = new CollageFragment();

				final FragmentTransaction ft = fm.beginTransaction();
				ft.add(containerViewId, mTaskFragment, "myFragmentTag");
				// commit schedules the add rather than running it at once.
				ft.commit();
				mTaskFragment.setCallbacks(createCallbacks(activity,
						mTaskFragment));
				// Raises the container above its sibling views so the fragment is drawn on top.
				activity.findViewById(containerViewId).bringToFront();
			} else {
				activity.getSupportFragmentManager().beginTransaction().show(mTaskFragment).commit();
			}
			return mTaskFragment;
		}
		public static CollageFragment findFragment(
					FragmentActivity activity) {
		final FragmentManager fm = activity.getSupportFragmentManager();
		// Returns null when no fragment with this tag has been added.
		return (CollageFragment) fm
				.findFragmentByTag("myFragmentTag");
}
}

/*
 * Routes a click to showMoreAppsDialog on the CollageHomeActivity passed in; the listener keeps no
 * other state.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {

    final CollageHomeActivity activity;

    ReloadClickListener(CollageHomeActivity homeActivity) {
        activity = homeActivity;
    }

    @Override
    public void onClick(View view) {
        activity.showMoreAppsDialog();
    }
}

/*
 * A touch listener that swaps visibility between the activity's previewImage and gpuImageView for
 * as long as a finger is down.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagefilter;

import android.view.MotionEvent;
import android.view.View;

/**
 * While the compare button is held, shows the original picture in place of the filtered one.
 */
class CompareTouchListener implements View.OnTouchListener {
    final Filter_colgs activity;

    CompareTouchListener(Filter_colgs activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // Returning true on ACTION_DOWN is what makes Android deliver the matching UP or
            // CANCEL to this listener.
            case MotionEvent.ACTION_DOWN:
                activity.previewImage.setVisibility(View.VISIBLE);
                activity.gpuImageView.setVisibility(View.INVISIBLE);
                return true;
            case MotionEvent.ACTION_UP:
            // CANCEL restores the same state as UP, so an interrupted press never leaves the
            // unfiltered picture showing.
            case MotionEvent.ACTION_CANCEL:
                activity.previewImage.setVisibility(View.INVISIBLE);
                activity.gpuImageView.setVisibility(View.VISIBLE);
                return true;
        }
        return false;
    }
}

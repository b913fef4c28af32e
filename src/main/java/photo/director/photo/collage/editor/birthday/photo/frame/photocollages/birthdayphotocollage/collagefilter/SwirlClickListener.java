/*
 * On each click builds a new swirl filter through FilterFactory, hands it to the Filter_colgs
 * activity, and asks the activity's GPUImageView to redraw.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagefilter;

import android.view.View;

/**
 * Requests the swirl filter, and does nothing when that type is already the active one.
 */
class SwirlClickListener implements View.OnClickListener{
	final Filter_colgs activity;

    SwirlClickListener(Filter_colgs activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.applyFilter(FilterFactory.create(activity, FilterType.SWIRL));
        // Requested after applyFilter, so the redraw follows the filter change.
        activity.gpuImageView.requestRender();
    }
}

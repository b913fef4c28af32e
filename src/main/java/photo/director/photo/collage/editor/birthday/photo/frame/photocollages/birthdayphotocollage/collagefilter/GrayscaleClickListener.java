/*
 * Every click creates a fresh grayscale filter via FilterFactory, passes it to the Filter_colgs
 * activity's applyFilter, then requests a render.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagefilter;

import android.view.View;

/**
 * Requests the grayscale filter, and does nothing when that type is already the active one.
 */
class GrayscaleClickListener implements View.OnClickListener{
	final Filter_colgs activity;

    GrayscaleClickListener(Filter_colgs activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.applyFilter(FilterFactory.create(activity, FilterType.GRAYSCALE));
        // Comes after applyFilter so the redraw uses the new filter.
        activity.gpuImageView.requestRender();
    }
}

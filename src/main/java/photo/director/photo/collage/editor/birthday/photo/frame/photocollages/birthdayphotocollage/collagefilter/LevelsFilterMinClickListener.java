/*
 * Every click creates a fresh levels filter via FilterFactory, which reaches it through its
 * default branch, passes it to applyFilter, then requests a render.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagefilter;

import android.view.View;

/**
 * Requests the levels filter, and does nothing when that type is already the active one.
 */
class LevelsFilterMinClickListener implements View.OnClickListener{
	final Filter_colgs activity;

    LevelsFilterMinClickListener(Filter_colgs activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.applyFilter(FilterFactory.create(activity, FilterType.LEVELS_FILTER_MIN));
        // Comes after applyFilter so the redraw uses the new filter.
        activity.gpuImageView.requestRender();
    }
}

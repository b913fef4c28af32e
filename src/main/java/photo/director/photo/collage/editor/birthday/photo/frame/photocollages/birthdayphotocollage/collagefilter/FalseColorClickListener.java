/*
 * Click handler that creates a false colour filter through FilterFactory and hands it to
 * applyFilter.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagefilter;

import android.view.View;

/**
 * Requests the false color filter, and does nothing when that type is already the active one.
 */
class FalseColorClickListener implements View.OnClickListener{
	final Filter_colgs activity;

    FalseColorClickListener(Filter_colgs activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.applyFilter(FilterFactory.create(activity, FilterType.FALSE_COLOR));
        // Requested after applyFilter so that the next frame uses the false colour filter.
        activity.gpuImageView.requestRender();
    }
}

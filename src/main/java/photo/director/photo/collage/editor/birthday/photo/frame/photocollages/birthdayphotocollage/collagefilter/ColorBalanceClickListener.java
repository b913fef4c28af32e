/*
 * Click handler that creates a colour balance filter through FilterFactory and hands it to
 * applyFilter.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagefilter;

import android.view.View;

/**
 * Requests the color balance filter, and does nothing when that type is already the active one.
 */
class ColorBalanceClickListener implements View.OnClickListener{
	final Filter_colgs activity;

    ColorBalanceClickListener(Filter_colgs activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.applyFilter(FilterFactory.create(activity, FilterType.COLOR_BALANCE));
        // The redraw follows applyFilter, so the new filter shows on the next frame.
        activity.gpuImageView.requestRender();
    }
}

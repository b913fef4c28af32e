/*
 * Click handler that switches the preview to a newly made MONOCHROME filter through applyFilter
 * and then always asks the GPU view to redraw.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagefilter;

import android.view.View;

class MonochromeClickListener implements View.OnClickListener{
	final Filter_colgs activity;

    MonochromeClickListener(Filter_colgs activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.applyFilter(FilterFactory.create(activity, FilterType.MONOCHROME));
        activity.gpuImageView.requestRender();
	}
}

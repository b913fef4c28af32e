/*
 * Click handler that passes a new RGB filter to the activity's applyFilter and then requests a
 * fresh render of the preview.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagefilter;

import android.view.View;

class RgbClickListener implements View.OnClickListener{
	final Filter_colgs activity;

    RgbClickListener(Filter_colgs activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.applyFilter(FilterFactory.create(activity, FilterType.RGB));
        activity.gpuImageView.requestRender();
    }
}

/*
 * Click handler that switches the activity's preview to a newly made HIGHLIGHT_SHADOW filter and
 * redraws the view, even when applyFilter ignores a repeat tap.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagefilter;

import android.view.View;

class HighlightShadowClickListener implements View.OnClickListener{
    final Filter_colgs activity;

    HighlightShadowClickListener(Filter_colgs activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.applyFilter(FilterFactory.create(activity, FilterType.HIGHLIGHT_SHADOW));
        activity.gpuImageView.requestRender();
    }
}

/*
 * Forwards every seek bar move to the Filter_colgs activity's filterAdjuster and redraws the
 * GPUImageView; the adjuster itself belongs to the activity.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagefilter;

import android.widget.SeekBar;

/**
 * Passes the slider position to the current filter's adjuster and redraws.
 */
class IntensitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Filter_colgs activity;

    IntensitySeekBarListener(Filter_colgs activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // No adjuster exists until the first filter is chosen.
        if (activity.filterAdjuster != null) {
            // The raw progress value goes through unscaled, and fromUser is not checked, so a
            // setProgress call from code adjusts the filter just as a drag does.
            activity.filterAdjuster.adjust(progress);
            activity.gpuImageView.requestRender();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

/*
 * On click captures the filtered bitmap from the GPUImageView and starts a SaveImageTask with a
 * new path in the cache folder.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagefilter;

import android.view.View;

import java.io.File;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation.SaveImageTask;

/**
 * Writes the filtered picture as a PNG into the app's cache folder; SaveImageTask then hands its
 * path to the activity, which returns it as the result.
 */
class SaveClickListener implements View.OnClickListener {
    final Filter_colgs activity;

    SaveClickListener(Filter_colgs activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The millisecond timestamp gives each save its own name, so saves made in different
        // milliseconds never overwrite one another.
        File file = new File(activity.getCacheDir(), "filtered_" + System.currentTimeMillis() + ".png");
        // The bitmap is taken here on the click thread, before the task starts; the task gets only
        // the absolute path as its argument.
        new SaveImageTask(activity, activity.gpuImageView.getBitmapWithFilterApplied()).execute(file.getAbsolutePath());
    }
}

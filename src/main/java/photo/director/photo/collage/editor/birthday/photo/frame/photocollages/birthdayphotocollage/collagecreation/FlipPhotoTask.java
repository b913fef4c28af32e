/*
 * Runs the activity's flipPhoto on the selected photo off the UI thread, then on the UI thread
 * dismisses the activity's progress dialog, shows a toast and redraws the collage.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask extends AsyncTask<String, String, Bitmap> {
    final Main_unction_collage activity;
    /**
     * Path handed to flipPhoto together with the selected photo's bitmap.
     */
    private final String path;

    FlipPhotoTask(Main_unction_collage editor, String path) {
        this.activity =editor;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
    }

    protected Bitmap flipPhoto(String... args) {
        // Called from doInBackground, so flipPhoto and selectedPhoto are used from a worker
        // thread.
        this.activity.flipPhoto(this.path, this.activity.selectedPhoto.getBitmap(), this.activity.selectedPhoto);
        return null;
    }

    protected void onFlipFinished(Bitmap bitmap) {
        // onPreExecute here shows nothing, so progressDialog must already have been created and
        // shown before this task runs.
        this.activity.progressDialog.dismiss();
        Toast.makeText(this.activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        this.activity.collageView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(String... args) {
        return flipPhoto(args);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onFlipFinished(result);
    }
}

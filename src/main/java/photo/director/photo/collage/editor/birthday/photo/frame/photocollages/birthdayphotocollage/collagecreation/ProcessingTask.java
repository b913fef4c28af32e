/*
 * Shows a blocking Loading... dialog, runs flipPhoto on the selected photo in the background with
 * the given path, then dismisses the dialog and redraws the collage.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class ProcessingTask extends AsyncTask<String, String, Bitmap> {
    final Main_unction_collage activity;
    private final String path;

    ProcessingTask(Main_unction_collage editor, String path) {
        this.activity =editor;
        this.path = path;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        // Kept on the activity so onProcessFinished dismisses this instance; any earlier dialog
        // reference there is overwritten.
        this.activity.progressDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_HOLO_DARK);
        this.activity.progressDialog.setMessage("Loading...");
        this.activity.progressDialog.setIndeterminate(false);
        // Back press and outside touches cannot close it, so only onPostExecute ends the wait.
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.setCanceledOnTouchOutside(false);
        this.activity.progressDialog.show();
    }

    protected Bitmap flipInBackground(String... args) {
        // Runs on a worker thread; selectedPhoto must be set before execute or this throws
        // NullPointerException.
        this.activity.flipPhoto(this.path, this.activity.selectedPhoto.getBitmap(), this.activity.selectedPhoto);
        return null;
    }

    protected void onProcessFinished(Bitmap bitmap) {
        this.activity.progressDialog.dismiss();
        this.activity.collageView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(String... args) {
        return flipInBackground(args);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onProcessFinished(result);
    }
}

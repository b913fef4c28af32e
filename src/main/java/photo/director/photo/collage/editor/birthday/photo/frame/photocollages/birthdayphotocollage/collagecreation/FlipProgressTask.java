/*
 * Shows a blocking progress dialog, runs the activity's flipPhoto on the selected photo in the
 * background, then dismisses the dialog and redraws the collage.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class FlipProgressTask extends AsyncTask<String, String, Bitmap> {
    final Main_unction_collage activity;
    private final String path;

    FlipProgressTask(Main_unction_collage editor, String path) {
        this.activity =editor;
        this.path = path;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        // Stored on the activity so onApplyFinished dismisses this same instance; any earlier
        // dialog held there is replaced.
        this.activity.progressDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_HOLO_DARK);
        this.activity.progressDialog.setMessage("Loading Picture...");
        this.activity.progressDialog.setIndeterminate(false);
        // Neither back press nor an outside touch closes it, so the user waits until onPostExecute
        // dismisses it.
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.setCanceledOnTouchOutside(false);
        this.activity.progressDialog.show();
    }

    protected Bitmap applyFlip(String... args) {
        // Runs on a worker thread and returns null, so onApplyFinished receives no bitmap and
        // relies on invalidate to show the change.
        this.activity.flipPhoto(this.path, this.activity.selectedPhoto.getBitmap(), this.activity.selectedPhoto);
        return null;
    }

    protected void onApplyFinished(Bitmap bitmap) {
        this.activity.progressDialog.dismiss();
        this.activity.collageView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(String... args) {
        return applyFlip(args);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onApplyFinished(result);
    }
}

/*
 * Loads every photo listed in the activity's photoIds from the device media store into the collage
 * while a blocking progress dialog shows, then sets the frame and lays the photos out for it. The
 * background step and the finishing step share state on the activity: progressDialog, selectedSlot
 * and collageView.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

class LoadGalleryTask extends AsyncTask<String, String, Bitmap> {
    final Main_unction_collage activity;

    LoadGalleryTask(Main_unction_collage editor) {
        this.activity =editor;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        // Stored on the activity so onLoadFinished dismisses this same dialog.
        this.activity.progressDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_HOLO_DARK);
        this.activity.progressDialog.setMessage("Loading Picture...");
        this.activity.progressDialog.setIndeterminate(false);
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.setCanceledOnTouchOutside(false);
        this.activity.progressDialog.show();
    }

    protected Bitmap loadPictures(String... args) {
        for (int i = 0; i < this.activity.photoIds.length; i++) {
            // Slots are numbered from 1, so index 0 goes to slot 1 and index 2 to slot 3;
            // selectedSlot is set before loadGalleryPhoto runs for that photo.
            this.activity.selectedSlot = i + 1;
            this.activity.collageView.setEditMode(false);
            // Each id is appended to the external images content URI, e.g. id 42 gives that URI
            // ending in /42, which getImagePath then turns into a file path.
            Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.toString(this.activity.photoIds[i]));
            this.activity.loadGalleryPhoto(this.activity.getImagePath(uri));
        }
        return null;
    }

    protected void onLoadFinished(Bitmap bitmap) {
        this.activity.progressDialog.dismiss();
        this.activity.collageView.invalidate();
        // The frame is set only after all photos are loaded. The photos are then laid out for the
        // same frame.
        this.activity.collageView.setFrame(this.activity.decodeFrameBitmapCopy(this.activity.frameId, true), this.activity.frameId);
        this.activity.relayoutPhotos(this.activity.frameId);
        this.activity.collageView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(String... args) {
        return loadPictures(args);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onLoadFinished(result);
    }
}

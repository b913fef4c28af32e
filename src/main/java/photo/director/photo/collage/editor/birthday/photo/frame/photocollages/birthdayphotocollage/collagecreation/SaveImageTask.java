/*
 * An AsyncTask that writes the bitmap as a PNG to the path it is executed with and reports the
 * path to a SavePathCallback. On failure it reports nothing.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the bitmap as a PNG to the path it is executed with, then hands that path to the callback.
 */
public class SaveImageTask extends AsyncTask<String, String, String> {
    private final SavePathCallback callback;
    private final Bitmap bitmap;

    public SaveImageTask(SavePathCallback callback, Bitmap bitmap) {
        this.callback = callback;
        this.bitmap = bitmap;
    }

    @Override
    protected String doInBackground(String... paths) {
        // Only the first path argument is used.
        try (FileOutputStream out = new FileOutputStream(paths[0])) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return paths[0];
        } catch (IOException e) {
            e.printStackTrace();
            // A null result tells onPostExecute that the write failed.
            return null;
        }
    }

    @Override
    protected void onPostExecute(String path) {
        // Runs on the main thread, and the callback is skipped when the write failed.
        if (path != null)
            callback.finishWithResult(path);
    }
}

/*
 * Asks the media scanner to index one file: the constructor connects, the connected callback
 * starts the scan of the stored path and MIME type, and completion disconnects.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
    final Main_unction_collage activity;
    private String mimeType;
    private MediaScannerConnection scanner;
    private String filePath;

    public MediaScanClient(Main_unction_collage editor, Context context, File file, String mimeType) {
        this.activity =editor;
        this.filePath = file.getAbsolutePath();
        this.mimeType = mimeType;
        this.scanner = new MediaScannerConnection(context, this);
        // connect is asynchronous, so the scan waits for onMediaScannerConnected instead of
        // starting here.
        this.scanner.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        this.scanner.scanFile(this.filePath, this.mimeType);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Disconnects after the single scan so the connection is not held open.
        this.scanner.disconnect();
    }
}

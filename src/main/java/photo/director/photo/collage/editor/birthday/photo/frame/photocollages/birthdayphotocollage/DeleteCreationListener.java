/*
 * Deletes the file named by the static CollageApp.creationPath when clicked, shows a toast only on
 * success, then closes the owning ImageDetailActivity.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.view.View;
import android.widget.Toast;

import java.io.File;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation.CollageApp;

class DeleteCreationListener implements View.OnClickListener {
    final ImageDetailActivity owner;

    DeleteCreationListener(ImageDetailActivity imageDetailActivity) {
        this.owner = imageDetailActivity;
    }

    @Override
    public void onClick(View view) {
        // CollageApp.creationPath must be a non-null path; the toast appears only when deletion
        // succeeds.
        if (new File(CollageApp.creationPath).delete()) {
            Toast.makeText(this.owner, "Creation deleted.", Toast.LENGTH_SHORT).show();
        }
        // The activity finishes whether or not the delete succeeded, so a failed delete closes the
        // screen without any message.
        this.owner.finish();
    }
}

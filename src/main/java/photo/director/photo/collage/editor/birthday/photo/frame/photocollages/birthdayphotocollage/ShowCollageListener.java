/*
 * Connects a photo-selection fragment to the collage editor. showFragment reveals the stored
 * fragment through the activity's support fragment manager, and startCollage turns the chosen
 * photo ids into an Intent for Main_unction_collage. startCollage rejects an empty selection with
 * a toast, picks a frame group and frame id array from the photo count, records the group in the
 * static CollageApp.frameGroup, then passes the first frame id, the ids, orientations and
 * scrapbook flag as extras before launching.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation.CollageApp;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation.CollageFrameEight;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation.CollageFrameFive;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation.CollageFrameFour;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation.CollageFrameNine;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation.CollageFrameOne;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation.CollageFrameSeven;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation.CollageFrameSix;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation.CollageFrameThree;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation.CollageFrameTwo;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.collagecreation.Main_unction_collage;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.fragment.CollageFragment;
import photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage.fragment.CollageSelectionListener;

class ShowCollageListener implements CollageSelectionListener {
    /**
     * Hosts the fragment manager used by showFragment and is the context for the toast and the
     * launched activity.
     */
    final FragmentActivity activity;
    /**
     * The fragment revealed by showFragment; this class only shows it and never hides or replaces
     * it.
     */
    final CollageFragment fragment;

    ShowCollageListener(FragmentActivity activity, CollageFragment collageFragment) {
        this.activity = activity;
        this.fragment = collageFragment;
    }

    @Override
    public void showFragment() {
        // Commits immediately with commit(), so calling this after the activity has saved its
        // state throws, as commit always does in that case.
        this.activity.getSupportFragmentManager().beginTransaction().show(this.fragment).commit();
    }

    @Override
    public void startCollage(long[] photoIds, int[] orientations, boolean isScrapBook) {
        // The Intent is built before the empty check, so with no photos it is created and then
        // dropped.
        Intent intent = new Intent(this.activity, Main_unction_collage.class);
        // An empty selection returns after the toast without changing CollageApp.frameGroup.
        if (photoIds.length == 0) {
            Toast.makeText(this.activity, "Please select some photos!!!", Toast.LENGTH_LONG).show();
            return;
        }
        // Pick the frame group matching the number of selected photos
        int[] frameIds;
        // For 1 to 9 photos, frameGroup is set to the count minus one, e.g. 4 photos give 3 with
        // CollageFrameFour.
        if (photoIds.length == 1) {
            // CollageApp.frameGroup is static, so the value set here stays after this call and is
            // visible to any other code in the process.
            CollageApp.frameGroup = 0;
            frameIds = CollageFrameOne.frameIds;
        } else if (photoIds.length == 2) {
            CollageApp.frameGroup = 1;
            frameIds = CollageFrameTwo.frameIds;
        } else if (photoIds.length == 3) {
            CollageApp.frameGroup = 2;
            frameIds = CollageFrameThree.frameIds;
        } else if (photoIds.length == 4) {
            CollageApp.frameGroup = 3;
            frameIds = CollageFrameFour.frameIds;
        } else if (photoIds.length == 5) {
            CollageApp.frameGroup = 4;
            frameIds = CollageFrameFive.frameIds;
        } else if (photoIds.length == 6) {
            CollageApp.frameGroup = 5;
            frameIds = CollageFrameSix.frameIds;
        } else if (photoIds.length == 7) {
            CollageApp.frameGroup = 6;
            frameIds = CollageFrameSeven.frameIds;
        } else if (photoIds.length == 8) {
            CollageApp.frameGroup = 7;
            frameIds = CollageFrameEight.frameIds;
        } else if (photoIds.length == 9) {
            CollageApp.frameGroup = 8;
            frameIds = CollageFrameNine.frameIds;
        } else {
            CollageApp.frameGroup = 0;
            frameIds = CollageFrameOne.frameIds;
        }
        // The type extra always comes from CollageFrameOne, whatever group was chosen above.
        intent.putExtra("type", CollageFrameOne.frameType);
        // Only the first frame of the chosen group is sent, so each frameIds array must hold at
        // least one entry or this throws.
        intent.putExtra("frame", frameIds[0]);
        // The extra keys here must match the ones the editor activity reads back.
        intent.putExtra("photo_id_list", photoIds);
        intent.putExtra("photo_orientation_list", orientations);
        intent.putExtra("is_scrap_book", isScrapBook);
        this.activity.startActivity(intent);
    }
}

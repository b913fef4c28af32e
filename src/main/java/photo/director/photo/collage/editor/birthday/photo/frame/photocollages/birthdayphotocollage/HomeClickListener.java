package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.view.View;

class HomeClickListener implements View.OnClickListener {
    final MainMenuActivity owner;

    HomeClickListener(MainMenuActivity xpoetrasajx1) {
        this.owner = xpoetrasajx1;
    }

    @Override
    public void onClick(View view) {
        // Any click calls the owner's getCameraImageUri(); the clicked view is ignored.
        this.owner.getCameraImageUri();
    }
}

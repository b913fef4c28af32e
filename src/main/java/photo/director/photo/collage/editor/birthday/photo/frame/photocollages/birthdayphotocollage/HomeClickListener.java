package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import android.view.View;

class HomeClickListener implements View.OnClickListener {
    final MainMenuActivity owner;

    HomeClickListener(MainMenuActivity mainMenuActivity) {
        this.owner = mainMenuActivity;
    }

    @Override
    public void onClick(View view) {
        // Any click calls the owner's showGiftDialog(); the clicked view is ignored.
        this.owner.showGiftDialog();
    }
}

package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import com.google.android.gms.ads.AdListener;

class InterstitialCloseListener extends AdListener {
    final MainMenuActivity owner;

    InterstitialCloseListener(MainMenuActivity mainMenuActivity) {
        this.owner = mainMenuActivity;
    }

    @Override
    public void onAdClosed() {
        // Runs on every close of the ad; a failed load does not call it.
        this.owner.loadInterstitialAd();
    }
}

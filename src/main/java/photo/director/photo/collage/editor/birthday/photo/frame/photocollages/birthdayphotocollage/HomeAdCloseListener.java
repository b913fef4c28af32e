package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import com.google.android.gms.ads.AdListener;

class HomeAdCloseListener extends AdListener {
    final CollageHomeActivity owner;

    HomeAdCloseListener(CollageHomeActivity xpoetrasajm1) {
        this.owner = xpoetrasajm1;
    }

    @Override
    public void onAdClosed() {
        // Runs on every close of the ad; a failed load does not call it.
        this.owner.loadInterstitial();
    }
}

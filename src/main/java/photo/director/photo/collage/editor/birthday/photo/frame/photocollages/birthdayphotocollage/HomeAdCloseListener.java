/*
 * Ad listener that, when an ad is closed, asks CollageHomeActivity to load the next interstitial.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import com.google.android.gms.ads.AdListener;

class HomeAdCloseListener extends AdListener {
    final CollageHomeActivity owner;

    HomeAdCloseListener(CollageHomeActivity homeActivity) {
        this.owner = homeActivity;
    }

    @Override
    public void onAdClosed() {
        this.owner.loadInterstitial();
    }
}

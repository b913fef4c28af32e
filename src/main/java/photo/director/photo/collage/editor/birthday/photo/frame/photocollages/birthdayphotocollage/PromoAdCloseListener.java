/*
 * Ad listener that, when an ad closes, asks ImageDetailActivity to load the next interstitial.
 */
package photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage;

import com.google.android.gms.ads.AdListener;

class PromoAdCloseListener extends AdListener {
    final ImageDetailActivity owner;

    PromoAdCloseListener(ImageDetailActivity imageDetailActivity) {
        this.owner = imageDetailActivity;
    }

    @Override
    public void onAdClosed() {
        this.owner.loadInterstitial();
    }
}

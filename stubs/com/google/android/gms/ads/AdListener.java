// Stand-in for the Google Mobile Ads listener (com.google.android.gms.ads.AdListener). No ad is
// served here, so the stand-in ads never call it.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}

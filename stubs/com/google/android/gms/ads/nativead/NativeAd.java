// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members this project calls.
// The stand-in's ad has the ad unit id it was requested for as its headline.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdListener;

public class NativeAd {
    private final String headline;
    private AdListener adListener;

    public NativeAd(String adUnitId, AdListener adListener) {
        this.headline = adUnitId;
        this.adListener = adListener;
    }

    public String getHeadline() {
        return headline;
    }

    // a click on the ad's view reaches the ad listener, until the ad is destroyed
    void recordClick() {
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    /**
     * Only drops the listener; the real ad also frees its resources.
     */
    public void destroy() {
        adListener = null;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}

/*
 * Shows one AdMob native ad as a full screen overlay. LoadNativeAd requests an ad and keeps it;
 * ShowInterstitial builds the ad view plus a close icon and makes the layout visible;
 * CloseInterstititial hides the layout, destroys the ad and clears it. Every outcome (loaded,
 * failed, shown, closed, clicked) is reported through the one AdMobNativeFullScreenInterface,
 * which must be set before any load or show. isNativeAdLoaded is true from a successful load until
 * the next close.
 */
package com.misatix.finddiff_categories.monetisationframework.ads;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

// full screen native ad: loads one AdMob native ad and shows it over the game
public class AdMobNativeFullScreenInterstitial2 extends FrameLayout {
    AdMobNativeFullScreenInterface adMobNativeFullScreenInterface;
    NativeAd nativeAd;

    public AdMobNativeFullScreenInterstitial2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdMobNativeFullScreenInterface(AdMobNativeFullScreenInterface adMobNativeFullScreenInterface) {
        this.adMobNativeFullScreenInterface = adMobNativeFullScreenInterface;
    }

    /**
     * The result arrives later through the two listeners. On success the ad is stored before the
     * interface is told, so isNativeAdLoaded is already true inside onInterstitialLoaded.
     */
    public void LoadNativeAd(Activity activity, String adUnitId) {
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        nativeAd = ad;
                        adMobNativeFullScreenInterface.onInterstitialLoaded();
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        Log.e("AdMobNative", "onAdFailedToLoad: " + error.getCode() + " " + error.getMessage());
                        adMobNativeFullScreenInterface.onInterstitialFailedToLoad();
                    }

                    @Override
                    public void onAdClicked() {
                        adMobNativeFullScreenInterface.OnNativeOpened();
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public boolean isNativeAdLoaded() {
        return nativeAd != null;
    }

    public void ShowInterstitial() {
        // Call this only when isNativeAdLoaded is true, because nativeAd.getHeadline throws
        // NullPointerException otherwise. Clearing first drops any views left by an earlier show,
        // so the ad view becomes child 0 and the close icon child 1.
        removeAllViews();
        NativeAdView adView = new NativeAdView(getContext());
        TextView headline = new TextView(getContext());
        headline.setText(nativeAd.getHeadline());
        adView.addView(headline);
        // Binding the ad to its view lets a click on it reach the loader's onAdClicked, which
        // reports OnNativeOpened.
        adView.setNativeAd(nativeAd);
        addView(adView);
        ImageView close = new ImageView(getContext());
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setOnClickListener(v -> CloseInterstititial());
        addView(close, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setVisibility(VISIBLE);
        adMobNativeFullScreenInterface.onInterstitalShown();
    }

    public void CloseInterstititial() {
        setVisibility(GONE);
        removeAllViews();
        // The null check makes a second close harmless for the ad, but the interface still hears
        // onInterstitialClosed every time.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        adMobNativeFullScreenInterface.onInterstitialClosed();
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public interface AdMobNativeFullScreenInterface {

        void onInterstitialFailedToLoad();

        void onInterstitialLoaded();

        void onInterstitialClosed();

        void onInterstitalShown();

        void OnNativeOpened();
    }
}

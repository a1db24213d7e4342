/*
 * Handles a second full-screen resume native ad view from the host activity's layout, loaded with
 * its own BuildConfig ad unit id and shown on demand. The first load finds the view and attaches a
 * listener that resets the loading flag and relays load, failure, close and open events to
 * InterstitialHelperInterface. CallInterstitial shows an ad only if one is already loaded and
 * never starts a load itself; loading is left to LoadAllInterstititalsOnStart, and onBackPressed
 * closes a visible ad.
 */
package com.misatix.finddiff_categories.monetisationframework.ads;

import android.app.Activity;
import android.util.Log;

import com.misatix.finddiff_categories.BuildConfig;
import com.misatix.finddiff_categories.R;

public class NativeOnResumeHelper2 {
    //native A full screen ad
    AdMobNativeOnResume2 adMobNativeOnResume2;
    /**
     * True while a request is pending, set before LoadNativeAd and cleared by the loaded or failed
     * callback.
     */
    public boolean isLoading =false;
    public boolean isLoading() {
        return isLoading;
    }
    /**
     * Uses the view found by the first load, so a load must come first.
     */
    public void closeNativeAdmob(){
        adMobNativeOnResume2.CloseInterstititial();
    }
    //Interstitial Listener
    public Activity activityInstance = null;
    InterstitialHelperInterface interstitialHelperInterface;
    /**
     * Must be set before any load because every forwarding callback calls it.
     */
    public void setInterstitialHelperInterface(InterstitialHelperInterface interstitialHelperInterface) {
        this.interstitialHelperInterface = interstitialHelperInterface;
    }

    //on Activity Created
    public NativeOnResumeHelper2(Activity activity) {
        activityInstance=activity;
    }

    //Load All Interstititals On Start
    public void LoadAllInterstititalsOnStart() {
        loadNativeFullScreenInterstitial();
    }


    /**
     * When nothing is loaded this returns false and no load is triggered.
     */
    public boolean CallInterstitial(Activity activity, String event_name) {
        if (CustomNativeInterstitialReadyAnPlayed()) return true;
        else return false;

    }


    private void loadNativeFullScreenInterstitial() {
        if (activityInstance != null) {
            if (adMobNativeOnResume2 == null) {
                // Only the first load finds the view and sets its listener; later ones reuse both.
                adMobNativeOnResume2 = activityInstance.findViewById(R.id.native_on_resume2);
                adMobNativeOnResume2.setAdMobNativeFullScreenInterface(new AdMobNativeOnResume2.AdMobNativeFullScreenInterface() {
                    @Override
                    public void onInterstitialFailedToLoad() {
                        // isLoading is reset after the listener returns, so it reads true inside
                        // OnNativeLoadedFailed.
                        interstitialHelperInterface.OnNativeLoadedFailed();
                        isLoading=false;
                        Log.e("!!!!!", "onNativeInterstitialFailedToLoad: ");
                    }

                    @Override
                    public void onInterstitialLoaded() {
                        Log.e("interstitialRewarded123", "native int loaded: ");
                        isLoading=false;
                        interstitialHelperInterface.InterstitialLoaded();
                    }

                    @Override
                    public void onInterstitialClosed() {

                        interstitialHelperInterface.InterstitialClosed();
                        Log.e("interstitialTest123", "onInterstitialClosed: 123 ");
                    }

                    @Override
                    public void onInterstitalShown() {

                    }

                    @Override
                    public void OnNativeOpened() {
                      interstitialHelperInterface.OnNativeOpened();
                    }
                });
            }
            isLoading=true;
            adMobNativeOnResume2.LoadNativeAd(activityInstance,BuildConfig.AdMob_Native_Resume2);

        }
    }

    /**
     * Example: with the view still null it returns false; with a loaded ad it shows it and returns
     * true.
     */
    private boolean CustomNativeInterstitialReadyAnPlayed() {
        if(adMobNativeOnResume2!=null)
        if (adMobNativeOnResume2.isNativeAdLoaded()) {
            adMobNativeOnResume2.ShowInterstitial();
            return true;
        }
        return false;
    }


    /**
     * Returns true when it hid a visible ad so the back press stops here.
     */
    public boolean onBackPressed() {
        if(adMobNativeOnResume2 !=null)
        if (adMobNativeOnResume2.isVisible()) {
            adMobNativeOnResume2.CloseInterstititial();
            return true;
        }
        return false;

    }



    public interface InterstitialHelperInterface {

        void ImageUseInterstitialFinished();

        void InterstitialClosed();

        void InterstitialLoaded();

        void OnNativeLoadedFailed();

        void OnNativeOpened();


    }
}

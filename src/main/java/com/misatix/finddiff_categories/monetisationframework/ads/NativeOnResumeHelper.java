/*
 * Manages a full-screen native ad view from the host activity's layout that is loaded with the
 * BuildConfig resume ad unit id and shown on demand. The first load finds the view and attaches a
 * listener that clears the loading flag and relays load, failure, close and open events to
 * InterstitialHelperInterface. CallInterstitial shows the ad only when one is already loaded and
 * starts no reload on a miss, so loads come only from LoadAllInterstititalsOnStart.
 */
package com.misatix.finddiff_categories.monetisationframework.ads;

import android.app.Activity;
import android.util.Log;

import com.misatix.finddiff_categories.BuildConfig;
import com.misatix.finddiff_categories.R;

public class NativeOnResumeHelper {
    //native A full screen ad
    AdMobNativeOnResume adMobNativeOnResume;
    /**
     * Set just before LoadNativeAd and cleared when the view reports loaded or failed.
     */
    public boolean isLoading =false;
    public boolean isLoading() {
        return isLoading;
    }
    /**
     * Depends on the view reference assigned by the first load.
     */
    public void closeNativeAdmob(){
        adMobNativeOnResume.CloseInterstititial();
    }
    //Interstitial Listener
    public Activity activityInstance = null;
    InterstitialHelperInterface interstitialHelperInterface;
    /**
     * Register before loading, as the callbacks call the listener directly.
     */
    public void setInterstitialHelperInterface(InterstitialHelperInterface interstitialHelperInterface) {
        this.interstitialHelperInterface = interstitialHelperInterface;
    }

    //on Activity Created
    public NativeOnResumeHelper(Activity activity) {
        activityInstance=activity;
    }

    //Load All Interstititals On Start
    public void LoadAllInterstititalsOnStart() {
        loadNativeFullScreenInterstitial();
    }


    /**
     * Returns false without reloading when no ad is ready.
     */
    public boolean CallInterstitial(Activity activity, String event_name) {
        if (CustomNativeInterstitialReadyAnPlayed()) return true;
        else return false;

    }


    private void loadNativeFullScreenInterstitial() {
        if (activityInstance != null) {
            if (adMobNativeOnResume == null) {
                // Looked up once; later loads keep the same view and listener.
                adMobNativeOnResume = activityInstance.findViewById(R.id.native_on_resume);
                adMobNativeOnResume.setAdMobNativeFullScreenInterface(new AdMobNativeOnResume.AdMobNativeFullScreenInterface() {
                    @Override
                    public void onInterstitialFailedToLoad() {
                        // The listener is told before isLoading is reset, so it sees true there.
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
            adMobNativeOnResume.LoadNativeAd(activityInstance,BuildConfig.AdMob_Native_Resume);

        }
    }

    /**
     * Example: before any load it returns false; after onInterstitialLoaded it shows the ad and
     * returns true.
     */
    private boolean CustomNativeInterstitialReadyAnPlayed() {
        if(adMobNativeOnResume!=null)
        if (adMobNativeOnResume.isNativeAdLoaded()) {
            adMobNativeOnResume.ShowInterstitial();
            return true;
        }
        return false;
    }


    /**
     * True means a visible ad was closed, consuming the back press.
     */
    public boolean onBackPressed() {
        if(adMobNativeOnResume !=null)
        if (adMobNativeOnResume.isVisible()) {
            adMobNativeOnResume.CloseInterstititial();
            return true;
        }
        return false;

    }



    /**
     * Load success comes through InterstitialLoaded; this interface has no OnNativeLoaded.
     */
    public interface InterstitialHelperInterface {

        void ImageUseInterstitialFinished();

        void InterstitialClosed();

        void InterstitialLoaded();

        void OnNativeLoadedFailed();

        void OnNativeOpened();


    }
}

/*
 * Wraps one full-screen native ad view from the host activity's layout, loading it with the ad
 * unit id passed to the constructor and showing it on request. The first load looks the view up
 * and attaches a listener that clears the loading flag and forwards load, failure, close and open
 * events to the caller's InterstitialHelperInterface. CallInterstitial shows a ready ad or else
 * starts a new load, and onBackPressed lets the activity close a visible ad instead of navigating
 * back.
 */
package com.misatix.finddiff_categories.monetisationframework.ads;

import android.app.Activity;
import android.util.Log;

import com.misatix.finddiff_categories.R;

public class InterstitialHelperNativeAdOnly2 {
    //native A full screen ad
    AdMobNativeFullScreenInterstitial2 adMobNativeFullScreenInterstitial;
    /**
     * True from the moment a load request is issued until the view reports loaded or failed;
     * closing the ad leaves it unchanged.
     */
    public boolean isLoading =false;
    public String ad_id = "";
    public boolean isLoading() {
        return isLoading;
    }
    /**
     * The view reference is only assigned during the first load, so a load must have run before
     * this is called.
     */
    public void closeNativeAdmob(){
        adMobNativeFullScreenInterstitial.CloseInterstititial();
    }
    //Interstitial Listener
    public Activity activityInstance = null;
    InterstitialHelperInterface interstitialHelperInterface;
    /**
     * Set this before the first load, because each forwarding callback calls it directly.
     */
    public void setInterstitialHelperInterface(InterstitialHelperInterface interstitialHelperInterface) {
        this.interstitialHelperInterface = interstitialHelperInterface;
    }
    //on Activity Created
    public InterstitialHelperNativeAdOnly2(Activity activity,String ad_id) {
        activityInstance=activity;
        this.ad_id=ad_id;
    }

    //Load All Interstititals On Start
    public void LoadAllInterstititalsOnStart() {
        loadNativeFullScreenInterstitial();
    }


    /**
     * Returns true only when a loaded ad was shown; false means a fresh load was started instead.
     */
    public boolean CallInterstitial(Activity activity, String event_name) {
        if (CustomNativeInterstitialReadyAnPlayed()) return true;
        else return false;

    }


    private void loadNativeFullScreenInterstitial() {
        if (activityInstance != null) {
            if (adMobNativeFullScreenInterstitial == null) {
                // Done once: later loads reuse the same view and listener, and only LoadNativeAd
                // repeats.
                adMobNativeFullScreenInterstitial = activityInstance.findViewById(R.id.native_fullscreen_interstitial2);
                adMobNativeFullScreenInterstitial.setAdMobNativeFullScreenInterface(new AdMobNativeFullScreenInterstitial2.AdMobNativeFullScreenInterface() {
                    @Override
                    public void onInterstitialFailedToLoad() {
                        isLoading=false;
                        Log.e("!!!!!", "onNativeInterstitialFailedToLoad: ");
                        interstitialHelperInterface.OnNativeFailedToLoad();
                    }

                    @Override
                    public void onInterstitialLoaded() {
                        Log.e("interstitialTest123", "native int loaded: ");
                        isLoading=false;
                        interstitialHelperInterface.OnNativeLoaded();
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
            adMobNativeFullScreenInterstitial.LoadNativeAd(activityInstance,ad_id);

        }
    }

    /**
     * Example: on a first call with no load yet the view is null, the show branch is skipped, a
     * load starts and false comes back; after onInterstitialLoaded a second call shows the ad and
     * returns true.
     */
    private boolean CustomNativeInterstitialReadyAnPlayed() {
        if(adMobNativeFullScreenInterstitial!=null)
        if (adMobNativeFullScreenInterstitial.isNativeAdLoaded()) {
            adMobNativeFullScreenInterstitial.ShowInterstitial();
            return true;
        }
        loadNativeFullScreenInterstitial();
        return false;
    }


    /**
     * Returns true when a visible ad was closed, meaning the back press was consumed; with no view
     * yet or the ad hidden it returns false.
     */
    public boolean onBackPressed() {
        if(adMobNativeFullScreenInterstitial!=null)
        if (adMobNativeFullScreenInterstitial.isVisible()) {
            adMobNativeFullScreenInterstitial.CloseInterstititial();
            return true;
        }
        return false;

    }



    public interface InterstitialHelperInterface {

        void ImageUseInterstitialFinished();

        void InterstitialClosed();

        void OnNativeLoaded();

        void OnNativeFailedToLoad();

        void OnNativeOpened();

    }
}

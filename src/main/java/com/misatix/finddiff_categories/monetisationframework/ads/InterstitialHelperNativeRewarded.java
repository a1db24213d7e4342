/*
 * Drives the rewarded full-screen native ad view from the host activity's layout, loading it with
 * the ad unit id from BuildConfig and showing it once ready. The first load finds the view and
 * installs a listener that clears the loading flag and reports load, failure, close and open
 * events through InterstitialHelperInterface. Unlike a helper that reloads on a miss,
 * CallInterstitial here only shows an ad that is already loaded, so the caller must start loads
 * itself through LoadAllInterstititalsOnStart.
 */
package com.misatix.finddiff_categories.monetisationframework.ads;

import android.app.Activity;
import android.util.Log;

import com.misatix.finddiff_categories.BuildConfig;
import com.misatix.finddiff_categories.R;

public class InterstitialHelperNativeRewarded {
    //native A full screen ad
    AdMobNativeInterstitialRewarded adMobNativeInterstitialRewarded;
    /**
     * Raised when LoadNativeAd is called and cleared by the loaded or failed callback.
     */
    public boolean isLoading =false;
    public boolean isLoading() {
        return isLoading;
    }
    /**
     * Needs the view reference that the first load assigns.
     */
    public void closeNativeAdmob(){
        adMobNativeInterstitialRewarded.CloseInterstititial();
    }
    //Interstitial Listener
    public Activity activityInstance = null;
    InterstitialHelperInterface interstitialHelperInterface;
    /**
     * Must be set before loading, since the callbacks call it without checking.
     */
    public void setInterstitialHelperInterface(InterstitialHelperInterface interstitialHelperInterface) {
        this.interstitialHelperInterface = interstitialHelperInterface;
    }
    //on Activity Created
    public InterstitialHelperNativeRewarded(Activity activity) {
        activityInstance=activity;
    }

    //Load All Interstititals On Start
    public void LoadAllInterstititalsOnStart() {
        loadNativeFullScreenInterstitial();
    }


    /**
     * A false result starts no new load; call LoadAllInterstititalsOnStart again to have an ad
     * ready next time.
     */
    public boolean CallInterstitial(Activity activity, String event_name) {
        if (CustomNativeInterstitialReadyAnPlayed()) return true;
        else return false;

    }


    private void loadNativeFullScreenInterstitial() {
        if (activityInstance != null) {
            if (adMobNativeInterstitialRewarded == null) {
                // Looked up and wired once; repeated loads reuse this view and listener.
                adMobNativeInterstitialRewarded = activityInstance.findViewById(R.id.native_interstitial_rewarded);
                adMobNativeInterstitialRewarded.setAdMobNativeFullScreenInterface(new AdMobNativeInterstitialRewarded.AdMobNativeFullScreenInterface() {
                    @Override
                    public void onInterstitialFailedToLoad() {
                        // The listener runs before isLoading is cleared, so reading isLoading
                        // inside OnNativeLoadedFailed still gives true.
                        interstitialHelperInterface.OnNativeLoadedFailed();
                        isLoading=false;
                        Log.e("!!!!!", "onNativeInterstitialFailedToLoad: ");
                    }

                    @Override
                    public void onInterstitialLoaded() {
                        Log.e("interstitialRewarded123", "native int loaded: ");
                        isLoading=false;
                        // Loaded events arrive through InterstitialLoaded, not OnNativeLoaded.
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
            adMobNativeInterstitialRewarded.LoadNativeAd(activityInstance,BuildConfig.Admob_Native_Interstitial_Rewarded);

        }
    }

    /**
     * Example: before any load the view is null and false is returned; once loaded, the ad is
     * shown and true is returned.
     */
    private boolean CustomNativeInterstitialReadyAnPlayed() {
        if(adMobNativeInterstitialRewarded!=null)
        if (adMobNativeInterstitialRewarded.isNativeAdLoaded()) {
            adMobNativeInterstitialRewarded.ShowInterstitial();
            return true;
        }
        return false;
    }


    /**
     * True means a visible ad was closed and the back press should go no further.
     */
    public boolean onBackPressed() {
        if(adMobNativeInterstitialRewarded!=null)
        if (adMobNativeInterstitialRewarded.isVisible()) {
            adMobNativeInterstitialRewarded.CloseInterstititial();
            return true;
        }
        return false;

    }



    public interface InterstitialHelperInterface {

        void ImageUseInterstitialFinished();

        void InterstitialClosed();

        void InterstitialLoaded();

        void OnNativeLoaded();

        void OnNativeLoadedFailed();

        void OnNativeOpened();


    }
}

/*
 * Hosts the game and five AdMob native ad helpers. Each helper is created in onCreate with a
 * HelperListener that reloads that helper once its ad closes, and the two rewarded listeners also
 * call rewardNotif. The game asks for ads through ShowNativeInterstitial and ShowRewarded, a
 * resume that follows a stop tries the two on-resume helpers, and back presses go to the helpers
 * first. The static AdManager.connectionFlag triggers reloads when the device comes online, and
 * every stop sets an alarm that later broadcasts to NotifReceiver.
 */
package com.misatix.finddiff_categories;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.misatix.finddiff_categories.monetisationframework.ads.AdManager;
import com.misatix.finddiff_categories.monetisationframework.ads.InterstitialHelperNativeAdOnly2;
import com.misatix.finddiff_categories.monetisationframework.ads.InterstitialHelperNativeRewarded;
import com.misatix.finddiff_categories.monetisationframework.ads.InterstitialHelperNativeRewarded2;
import com.misatix.finddiff_categories.monetisationframework.ads.NativeOnResumeHelper;
import com.misatix.finddiff_categories.monetisationframework.ads.NativeOnResumeHelper2;
import com.misatix.finddiff_categories.monetisationframework.ads.NetworkChangeReceiver;

// the launcher activity that hosts the Unity game and its native ads
public class UnityPlayerActivity extends Activity {
    /**
     * Integer.parseInt runs when the class loads, so a BuildConfig value that is not a decimal int
     * throws NumberFormatException and the class fails to initialise. The two IDs serve as the
     * PendingIntent request codes that keep the plain alarm and the reward alarm apart.
     */
    public static int _notifID1 = Integer.parseInt(BuildConfig.Notif_ID1);
    public static int _notifID_rew = Integer.parseInt(BuildConfig.Notif_ID_REW);
    // the reminder comes a day after the player left
    static final long NOTIF_DELAY = AlarmManager.INTERVAL_DAY;

    InterstitialHelperNativeAdOnly2 interstitialHelperNativeAdOnly2;
    InterstitialHelperNativeRewarded interstitialHelperNativeRewarded;
    InterstitialHelperNativeRewarded2 interstitialHelperNativeRewarded2;
    NativeOnResumeHelper nativeOnResumeHelper;
    NativeOnResumeHelper2 nativeOnResumeHelper2;
    NetworkChangeReceiver networkChangeReceiver = new NetworkChangeReceiver();

    // back online: the ads that are not loading load again
    Observer<Boolean> connectionObserver = connected -> {
        // The isLoading checks matter because observeForever hands a new observer the flag's
        // current value at once. If the flag is already true when onCreate registers, this runs
        // right after the five initial loads and would otherwise start a second load on each
        // helper.
        if (connected) {
            if (!interstitialHelperNativeAdOnly2.isLoading()) interstitialHelperNativeAdOnly2.LoadAllInterstititalsOnStart();
            if (!interstitialHelperNativeRewarded.isLoading()) interstitialHelperNativeRewarded.LoadAllInterstititalsOnStart();
            if (!interstitialHelperNativeRewarded2.isLoading()) interstitialHelperNativeRewarded2.LoadAllInterstititalsOnStart();
            if (!nativeOnResumeHelper.isLoading()) nativeOnResumeHelper.LoadAllInterstititalsOnStart();
            if (!nativeOnResumeHelper2.isLoading()) nativeOnResumeHelper2.LoadAllInterstititalsOnStart();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        interstitialHelperNativeAdOnly2 = new InterstitialHelperNativeAdOnly2(this, BuildConfig.Admob_Native_Interstial_NEW1);
        interstitialHelperNativeAdOnly2.setInterstitialHelperInterface(
                new HelperListener(() -> interstitialHelperNativeAdOnly2.LoadAllInterstititalsOnStart()));
        interstitialHelperNativeRewarded = new InterstitialHelperNativeRewarded(this);
        interstitialHelperNativeRewarded.setInterstitialHelperInterface(new HelperListener(() -> {
            interstitialHelperNativeRewarded.LoadAllInterstititalsOnStart();
            rewardNotif();
        }));
        interstitialHelperNativeRewarded2 = new InterstitialHelperNativeRewarded2(this);
        interstitialHelperNativeRewarded2.setInterstitialHelperInterface(new HelperListener(() -> {
            interstitialHelperNativeRewarded2.LoadAllInterstititalsOnStart();
            rewardNotif();
        }));
        nativeOnResumeHelper = new NativeOnResumeHelper(this);
        nativeOnResumeHelper.setInterstitialHelperInterface(
                new HelperListener(() -> nativeOnResumeHelper.LoadAllInterstititalsOnStart()));
        nativeOnResumeHelper2 = new NativeOnResumeHelper2(this);
        nativeOnResumeHelper2.setInterstitialHelperInterface(
                new HelperListener(() -> nativeOnResumeHelper2.LoadAllInterstititalsOnStart()));

        interstitialHelperNativeAdOnly2.LoadAllInterstititalsOnStart();
        interstitialHelperNativeRewarded.LoadAllInterstititalsOnStart();
        interstitialHelperNativeRewarded2.LoadAllInterstititalsOnStart();
        nativeOnResumeHelper.LoadAllInterstititalsOnStart();
        nativeOnResumeHelper2.LoadAllInterstititalsOnStart();

        // Registration comes after all five helpers exist because connectionObserver dereferences
        // each of them, and an earlier callback would meet null fields. CONNECTIVITY_ACTION is a
        // sticky broadcast, so the receiver can get the current state right after registering.
        registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        AdManager.connectionFlag.observeForever(connectionObserver);
    }

    // called by the game: answers whether a native interstitial was shown
    public boolean ShowNativeInterstitial(String event_name) {
        return interstitialHelperNativeAdOnly2.CallInterstitial(this, event_name);
    }

    // called by the game: answers whether a rewarded ad was shown
    public boolean ShowRewarded(String event_name) {
        // The || short-circuits, so the second rewarded helper is asked only when the first
        // returns false, and a shown first ad leaves the second one untouched. The method returns
        // false only when neither helper shows an ad.
        return interstitialHelperNativeRewarded.CallInterstitial(this, event_name)
                || interstitialHelperNativeRewarded2.CallInterstitial(this, event_name);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // AppClass.onResumeFlag is static and set by onStop, so this branch runs on a resume that
        // follows a stop. Clearing the flag before the call allows one attempt per stop, and the
        // second on-resume helper is tried only if the first shows nothing.
        if (AppClass.onResumeFlag) {
            AppClass.onResumeFlag = false;
            if (!nativeOnResumeHelper.CallInterstitial(this, "on_resume")) {
                nativeOnResumeHelper2.CallInterstitial(this, "on_resume");
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        AppClass.onResumeFlag = true;
        // Each stop reuses request code _notifID1 with FLAG_UPDATE_CURRENT, which yields the same
        // PendingIntent. AlarmManager.set therefore replaces the earlier alarm, and the reminder
        // moves to one delay after the latest stop.
        scheduleNotif(null);
    }

    @Override
    protected void onDestroy() {
        // observeForever binds the observer to no lifecycle, and the lambda holds this activity.
        // Without this removal the observer would outlive the activity and keep calling its
        // helpers.
        AdManager.connectionFlag.removeObserver(connectionObserver);
        unregisterReceiver(networkChangeReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The helpers are asked in order, and the first that returns true consumes the press, so
        // the later ones are never asked. Only when all five return false does the activity handle
        // back itself.
        if (interstitialHelperNativeAdOnly2.onBackPressed() || interstitialHelperNativeRewarded.onBackPressed()
                || interstitialHelperNativeRewarded2.onBackPressed() || nativeOnResumeHelper.onBackPressed()
                || nativeOnResumeHelper2.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    private void rewardNotif() {
        if (BuildConfig.rewardNotif) {
            scheduleNotif("rew");
        }
    }

    // an alarm that sends NotifReceiver its broadcast NOTIF_DELAY from now
    private void scheduleNotif(String notifType) {
        Intent intent = new Intent(this, NotifReceiver.class);
        if (notifType != null) {
            intent.putExtra("notifType", notifType);
        }
        // Extras do not count when PendingIntents are matched, so only the request code separates
        // the two alarms: null uses _notifID1 and "rew" uses _notifID_rew. FLAG_IMMUTABLE states
        // the mutability that newer Android versions require.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, notifType == null ? _notifID1 : _notifID_rew,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP takes a wall-clock time and may wake the device. For example, a stop at time
        // t schedules delivery at t + 86,400,000 ms.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + NOTIF_DELAY, pendingIntent);
    }

    // one listener for every ad helper: when its ad closes, onClosed loads the next one
    static class HelperListener implements InterstitialHelperNativeAdOnly2.InterstitialHelperInterface,
            InterstitialHelperNativeRewarded.InterstitialHelperInterface,
            InterstitialHelperNativeRewarded2.InterstitialHelperInterface,
            NativeOnResumeHelper.InterstitialHelperInterface, NativeOnResumeHelper2.InterstitialHelperInterface {
        /**
         * Runs on every InterstitialClosed. The other callbacks below are empty, so load, failure
         * and open events never reach the activity.
         */
        final Runnable onClosed;

        HelperListener(Runnable onClosed) {
            this.onClosed = onClosed;
        }

        @Override
        public void InterstitialClosed() {
            onClosed.run();
        }

        @Override
        public void ImageUseInterstitialFinished() {
        }

        @Override
        public void InterstitialLoaded() {
        }

        @Override
        public void OnNativeLoaded() {
        }

        @Override
        public void OnNativeFailedToLoad() {
        }

        @Override
        public void OnNativeLoadedFailed() {
        }

        @Override
        public void OnNativeOpened() {
        }
    }
}

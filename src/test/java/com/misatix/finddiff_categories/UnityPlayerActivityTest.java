/*
 * Drives UnityPlayerActivity through Robolectric. The AdLoader in use posts each result to the
 * main looper and gives every ad its ad unit id as the headline, so the tests idle the looper to
 * let loads finish and identify the ad on screen by that text. The cases cover back handling,
 * offline failure with reload on wifi, rewarded fallback, the on-resume ad and the stop-time
 * reminder.
 */
package com.misatix.finddiff_categories;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {

    private UnityPlayerActivity startWithAdsLoaded() {
        UnityPlayerActivity activity = Robolectric.setupActivity(UnityPlayerActivity.class);
        // Idling runs the posted load results, so every helper holds an ad before the test asks
        // for one.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static void assertHeadline(ViewGroup adView, String adUnitId) {
        ArrayList<View> headline = new ArrayList<>();
        // Exactly one matching view proves the overlay shows the ad from that ad unit.
        adView.findViewsWithText(headline, adUnitId, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, headline.size());
    }

    @Test
    public void nativeInterstitialShowsItsAdAndBackClosesItAndLoadsTheNext() {
        UnityPlayerActivity activity = startWithAdsLoaded();

        assertTrue(activity.ShowNativeInterstitial("level_end"));
        ViewGroup adView = activity.findViewById(R.id.native_fullscreen_interstitial2);
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertHeadline(adView, BuildConfig.Admob_Native_Interstial_NEW1);

        // Back with the ad showing closes it instead of finishing, and the close listener has
        // already started the next load.
        activity.onBackPressed();
        assertEquals(View.GONE, adView.getVisibility());
        assertFalse(activity.isFinishing());
        assertTrue(activity.interstitialHelperNativeAdOnly2.isLoading());
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.ShowNativeInterstitial("level_end"));

        // The first back closes the second ad. The second back finds no helper that takes it, so
        // the activity finishes.
        activity.onBackPressed();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineTheCallFailsAndTheAdLoadsWhenWifiConnects() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Robolectric reports a connected network by default, so the active and mobile entries are
        // both cleared before start-up to make every initial load fail.
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        UnityPlayerActivity activity = startWithAdsLoaded();

        assertFalse(activity.ShowNativeInterstitial("level_end"));
        // The test expects the helper to be loading right after the failed call. The idle then
        // lets that load fail, which turns isLoading false.
        assertTrue(activity.interstitialHelperNativeAdOnly2.isLoading());
        shadowOf(getMainLooper()).idle();
        assertFalse(activity.interstitialHelperNativeAdOnly2.isLoading());
        assertEquals(View.GONE, activity.findViewById(R.id.native_fullscreen_interstitial2).getVisibility());

        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setActiveNetworkInfo(wifi);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        // The broadcast reaches the activity's NetworkChangeReceiver, whose flag change triggers
        // connectionObserver. The idle then runs the reload and its successful result.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.ShowNativeInterstitial("level_end"));
    }

    @Test
    public void rewardedFallsBackToTheSecondAdWhenTheFirstHasNone() {
        UnityPlayerActivity activity = startWithAdsLoaded();
        assertTrue(activity.ShowRewarded("reward"));
        ViewGroup first = activity.findViewById(R.id.native_interstitial_rewarded);
        assertEquals(View.VISIBLE, first.getVisibility());
        assertHeadline(first, BuildConfig.Admob_Native_Interstitial_Rewarded);

        // Child 1 is the close icon that ShowInterstitial adds after the ad view.
        first.getChildAt(1).performClick(); // the close control
        assertEquals(View.GONE, first.getVisibility());

        // The looper is not idled after the close, so the first helper has no new ad yet and
        // ShowRewarded falls through to the second helper.
        assertTrue(activity.ShowRewarded("reward"));
        assertEquals(View.GONE, first.getVisibility());
        ViewGroup second = activity.findViewById(R.id.native_interstitial_rewarded2);
        assertEquals(View.VISIBLE, second.getVisibility());
        assertHeadline(second, BuildConfig.Admob_Native_Interstitial_Rewarded2);
    }

    @Test
    public void comingBackShowsTheOnResumeAd() {
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        // Pause and stop set AppClass.onResumeFlag. Restart, start and resume then reach onResume
        // with the flag set, which shows the first on-resume ad and clears the flag.
        controller.pause().stop().restart().start().resume();

        ViewGroup onResume = controller.get().findViewById(R.id.native_on_resume);
        assertEquals(View.VISIBLE, onResume.getVisibility());
        assertHeadline(onResume, BuildConfig.AdMob_Native_Resume);
        assertFalse(AppClass.onResumeFlag);
    }

    @Test
    public void stoppingSchedulesTheReminderThatPostsTheNotification() {
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        controller.pause().stop();

        ShadowAlarmManager alarms = shadowOf(controller.get().getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The alarm lies in the future because onStop schedules it a day ahead. Firing it sends
        // the broadcast to NotifReceiver, and idling delivers it.
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        alarms.fireAlarm(alarm);
        shadowOf(getMainLooper()).idle();

        NotificationManager nm = controller.get().getSystemService(NotificationManager.class);
        assertNotNull(shadowOf(nm).getNotification(UnityPlayerActivity._notifID1));
    }
}

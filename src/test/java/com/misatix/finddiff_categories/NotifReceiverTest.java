/*
 * Calls NotifReceiver.onReceive directly, without any alarm, and reads the posted notifications
 * through Robolectric's shadow of NotificationManager. One case sends the "rew" extra and expects
 * the reward text under _notifID_rew. The other sends no extra and expects one of three plain
 * texts under _notifID1, with a created channel and a tap that opens UnityPlayerActivity.
 */
package com.misatix.finddiff_categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NotifReceiverTest {
    /**
     * Robolectric gives each test a fresh application, so the counts of one see only the current
     * test's notifications.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager nm = context.getSystemService(NotificationManager.class);

    @Test
    public void rewardReminderPostsNot4UnderTheRewardId() {
        new NotifReceiver().onReceive(context, new Intent().putExtra("notifType", "rew"));

        Notification n = shadowOf(nm).getNotification(UnityPlayerActivity._notifID_rew);
        assertEquals(context.getString(R.string.app_name), shadowOf(n).getContentTitle().toString());
        assertEquals(context.getString(R.string.not4), shadowOf(n).getContentText().toString());
        // Exactly one notification is posted, which shows the reward case does not also post the
        // plain one.
        assertEquals(1, shadowOf(nm).size());
    }

    @Test
    public void plainReminderPostsOneOfTheTextsAndOpensTheActivity() {
        new NotifReceiver().onReceive(context, new Intent());

        Notification n = shadowOf(nm).getNotification(UnityPlayerActivity._notifID1);
        // Accepts not1, not2 or not3, so the test holds whichever of the three texts the receiver
        // picks.
        assertTrue(Arrays.asList(context.getString(R.string.not1), context.getString(R.string.not2),
                context.getString(R.string.not3)).contains(shadowOf(n).getContentText().toString()));
        Intent opened = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(UnityPlayerActivity.class.getName(), opened.getComponent().getClassName());
        assertNotNull(nm.getNotificationChannel(n.getChannelId()));
        assertEquals(1, shadowOf(nm).size());
    }
}

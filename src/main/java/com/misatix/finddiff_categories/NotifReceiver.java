/*
 * Posts a local reminder notification each time a broadcast arrives. The "notifType" extra picks
 * the text: "rew" (any case) gets one fixed string, and any other value gets one of three strings
 * chosen at random. Tapping the notification opens UnityPlayerActivity. On Android O and later the
 * channel is created before posting. Each type uses its own notification id from
 * UnityPlayerActivity, so a new reminder replaces the last one of that type. A Flurry event is
 * logged at the end.
 */
package com.misatix.finddiff_categories;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.flurry.android.FlurryAgent;

import java.util.Random;

public class NotifReceiver extends BroadcastReceiver {

    /**
     * The same id is used for the builder and for channel creation, so the two must match.
     */
    private static final String CHANNEL_ID = "reminders";
    private Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {

        mContext = context;
        String not_text = "";
        Log.e("ALARM - NotifReceiver", "OK!");
        // Prepending "" turns a missing extra into the string "null", so notifType is never null
        // and a missing extra goes to the random branch.
        String notifType = "" + intent.getStringExtra("notifType");
        Log.e("ALARM - notifType", notifType);
        int rr;
        String not1 = context.getResources().getString(R.string.not1);

        if ( notifType.equalsIgnoreCase("rew")) {

            not_text = context.getResources().getString(R.string.not4);
            Log.e("ALARM - NotifReceiver", "" + not_text);
            Log.e("ALARM - NotifReceiver", "OK  REW!");

        } else {


            Random r = new Random();
            // nextInt(3) returns 0 to 2, so rr is 1 to 3, and each value maps to one case below.
            rr = r.nextInt(3) + 1;
            switch (rr) {

                case 1:
                    not_text = not1;
                    break;
                case 2:
                    not_text = context.getResources().getString(R.string.not2);
                    break;
                case 3:

                    not_text = context.getResources().getString(R.string.not3);
                break;

                default:
                    not_text = not1;
                    break;

            }
        }

        Log.e("ALARM - NotifReceiver", "" + not_text);

        /*
         * Create the pending intent to launch the activity
         */
        Intent notificationIntent = new Intent(context, UnityPlayerActivity.class);
        // These flags are distinct single bits, so adding them gives the same value as a bitwise
        // OR.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP + Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and updates its extras.
        // FLAG_ONE_SHOT lets it fire only once.
        PendingIntent intentActivity = PendingIntent.getActivity(context, 0, notificationIntent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        /**
         * Build notification
         */
        NotificationCompat.Builder nb = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.app_icon)
                .setTicker(not_text)
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setContentText(not_text)
                .setContentIntent(intentActivity)
                .setLights(Color.RED, 500, 500);


        Uri path = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        nb.setSound(path);


        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists is allowed, so calling this on every
            // broadcast is harmless.
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }

        // "rew" reminders use their own id, so they do not replace the random reminders, and the
        // random reminders do not replace them.
        if ( notifType.equalsIgnoreCase("rew")) {

            nm.notify(UnityPlayerActivity._notifID_rew, nb.build());

        } else {

            nm.notify(UnityPlayerActivity._notifID1, nb.build());
        }

        //Flurry
        FlurryAgent.logEvent("not:1");
        FlurryAgent.onEndSession(context);

    }


}

/*
 * Listens for connectivity broadcasts and publishes whether the device is online to
 * AdManager.connectionFlag. Each broadcast re-checks the mobile and wifi networks and sets the
 * flag to true or false.
 */
package com.misatix.finddiff_categories.monetisationframework.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("internet!!!", "onReceive:");
        // Any exception or error during the check is swallowed, leaving the flag at its previous
        // value.
        try {
            if (isOnline(context)) {
                Log.e("internet!!!", "onReceive:  internet connected");
                AdManager.connectionFlag.setValue(true);
            } else {
                Log.e("internet!!!", "onReceive: not internet connection");
                AdManager.connectionFlag.setValue(false);
            }
        } catch (Exception | Error e) {
        }
    }

    // true if either the mobile or the wifi network is connected
    private boolean isOnline(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Mobile is checked first and returns at once if connected; wifi is read only otherwise. A
        // device on any other network type, such as ethernet alone, reports offline.
        NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (netInfo != null && netInfo.getState() == NetworkInfo.State.CONNECTED) {
            return true;
        }
        netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (netInfo!=null && netInfo.getState()==NetworkInfo.State.CONNECTED) {
            return true;
        }
        return false;
    }
}

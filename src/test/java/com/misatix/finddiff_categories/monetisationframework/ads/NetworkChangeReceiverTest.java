/*
 * Checks that NetworkChangeReceiver sets AdManager.connectionFlag from the per-type mobile and
 * wifi entries. The flag must be true while wifi is connected and mobile is absent, and false once
 * both are absent.
 */
package com.misatix.finddiff_categories.monetisationframework.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkChangeReceiverTest {

    @Test
    public void flagFollowsTheMobileAndWifiConnections() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // connectionFlag is static and can outlive a single test, so it is set to false first. The
        // first assertion then shows that the receiver changed it.
        AdManager.connectionFlag.setValue(false);

        new NetworkChangeReceiver().onReceive(context, change);
        assertEquals(true, AdManager.connectionFlag.getValue());

        // Only the wifi entry changes and the active network is never touched, so the flip to
        // false must come from the per-type entries.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        new NetworkChangeReceiver().onReceive(context, change);
        assertEquals(false, AdManager.connectionFlag.getValue());
    }
}

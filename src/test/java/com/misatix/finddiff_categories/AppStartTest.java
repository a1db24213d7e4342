/*
 * Checks that Robolectric starts the app as AppClass with AppClass.appContext set. It also checks
 * that a freshly set-up UnityPlayerActivity has all five native ad views hidden.
 */
package com.misatix.finddiff_categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsAppClassAndShowsTheActivityWithItsAdViewsHidden() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppClass);
        assertTrue(AppClass.appContext instanceof AppClass);

        UnityPlayerActivity activity = Robolectric.setupActivity(UnityPlayerActivity.class);
        int[] adViews = {R.id.native_fullscreen_interstitial2, R.id.native_interstitial_rewarded,
                R.id.native_interstitial_rewarded2, R.id.native_on_resume, R.id.native_on_resume2};
        // Nothing asks for an ad during set-up, so every overlay must still be GONE.
        for (int id : adViews) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
    }
}

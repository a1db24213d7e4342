/*
 * Android Application subclass that sets up process-wide services. The system calls
 * attachBaseContext first, which installs MultiDex; onCreate then stores the application context
 * in a static field, starts the Mobile Ads SDK, and configures Flurry analytics with the key from
 * BuildConfig. The public static fields are process-wide state shared with other classes.
 */
package com.misatix.finddiff_categories;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryPerformance;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AppClass extends Application {
    public static boolean onCreatedShowed;
    /**
     * Assigned in onCreate; it stays null until the application object has been created.
     */
    public static Context appContext;
    public static String ad_id = null;
    public static boolean onResumeFlag = false;

    @Override
    public void onCreate() {

        appContext = getApplicationContext();
        super.onCreate();


        // The completion listener is empty, so nothing waits for ad initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // настраиваем флюрри
        new FlurryAgent.Builder()
                .withDataSaleOptOut(false)
                .withCaptureUncaughtExceptions(true)
                .withIncludeBackgroundSessionsInMetrics(true)
                .withLogLevel(Log.ERROR)
                .withPerformanceMetrics(FlurryPerformance.ALL)
                .build(this, BuildConfig.Analytics);

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // MultiDex must be installed here, before onCreate runs, so classes in secondary dex files
        // can load on older Android versions.
        MultiDex.install(this);

    }
}

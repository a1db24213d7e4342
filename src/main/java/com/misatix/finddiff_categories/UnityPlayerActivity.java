package com.misatix.finddiff_categories;

import android.app.Activity;
import android.os.Bundle;

// the launcher activity that hosts the Unity game and its native ads
public class UnityPlayerActivity extends Activity {
    public static int _notifID1 = Integer.parseInt(BuildConfig.Notif_ID1);
    public static int _notifID_rew = Integer.parseInt(BuildConfig.Notif_ID_REW);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}

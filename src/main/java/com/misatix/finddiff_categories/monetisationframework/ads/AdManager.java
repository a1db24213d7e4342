package com.misatix.finddiff_categories.monetisationframework.ads;

import androidx.lifecycle.MutableLiveData;

/**
 * Empty until the first connectivity report; observers hear nothing before it.
 */
public class AdManager {
    // true while the device has a mobile or wifi connection (NetworkChangeReceiver)
    public static MutableLiveData<Boolean> connectionFlag = new MutableLiveData<>();
}

/*
 * Adds nothing to AdMobNativeFullScreenInterstitial2 except its own type and the (Context,
 * AttributeSet) constructor that layout inflation uses.
 */
package com.misatix.finddiff_categories.monetisationframework.ads;

import android.content.Context;
import android.util.AttributeSet;

public class AdMobNativeInterstitialRewarded extends AdMobNativeFullScreenInterstitial2 {
    public AdMobNativeInterstitialRewarded(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

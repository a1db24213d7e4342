/*
 * Gives AdMobNativeFullScreenInterstitial2 a second separate type, keeping only the (Context,
 * AttributeSet) constructor that layout inflation calls.
 */
package com.misatix.finddiff_categories.monetisationframework.ads;

import android.content.Context;
import android.util.AttributeSet;

public class AdMobNativeInterstitialRewarded2 extends AdMobNativeFullScreenInterstitial2 {
    public AdMobNativeInterstitialRewarded2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

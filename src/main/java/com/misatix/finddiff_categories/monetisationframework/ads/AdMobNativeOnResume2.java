/*
 * Another plain AdMobNativeFullScreenInterstitial2 type, with only the (Context, AttributeSet)
 * constructor needed for inflation.
 */
package com.misatix.finddiff_categories.monetisationframework.ads;

import android.content.Context;
import android.util.AttributeSet;

public class AdMobNativeOnResume2 extends AdMobNativeFullScreenInterstitial2 {
    public AdMobNativeOnResume2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

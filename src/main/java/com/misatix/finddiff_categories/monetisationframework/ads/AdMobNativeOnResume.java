/*
 * Adds nothing to AdMobNativeFullScreenInterstitial2 except its own type and the constructor that
 * XML inflation uses.
 */
package com.misatix.finddiff_categories.monetisationframework.ads;

import android.content.Context;
import android.util.AttributeSet;

public class AdMobNativeOnResume extends AdMobNativeFullScreenInterstitial2 {
    public AdMobNativeOnResume(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

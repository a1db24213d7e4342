// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members this project calls.
// A request succeeds when the device's active network is connected and delivers an ad for the requested ad unit;
// with no connected network it fails with a network error. Callbacks come on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * The request is ignored and connectivity is read once, at the call; the real SDK fetches the
     * ad over the network.
     */
    public void loadAd(AdRequest request) {
        ConnectivityManager cm = (ConnectivityManager) builder.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = cm.getActiveNetworkInfo();
        boolean connected = active != null && active.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (connected) {
                builder.nativeAdListener.onNativeAdLoaded(new NativeAd(builder.adUnitId, builder.adListener));
            } else {
                builder.adListener.onAdFailedToLoad(
                        new LoadAdError(AdRequest.ERROR_CODE_NETWORK_ERROR, "Network error: no connected network"));
            }
        });
    }

    public static class Builder {
        final Context context;
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener nativeAdListener;
        AdListener adListener = new AdListener() {
        };

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}

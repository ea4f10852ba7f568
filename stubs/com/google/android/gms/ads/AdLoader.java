package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Stand-in for the ad service's loader, which is not served here and is not rebuilt. A load answers
 * no fill unless a test's own call to serve() has handed it an ad; that ad goes to the next load only.
 */
public class AdLoader {
    public static final int NO_FILL = 3;
    private static UnifiedNativeAd servedAd;

    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public static void serve(UnifiedNativeAd ad) {
        servedAd = ad;
    }

    /**
     * Answers at once, on the calling thread, from serve(), ignoring request, context and ad unit
     * id; the real loader fetches over the network and calls back later.
     */
    public void loadAd(AdRequest request) {
        UnifiedNativeAd ad = servedAd;
        servedAd = null;
        if (ad == null) {
            builder.adListener.onAdFailedToLoad(NO_FILL);
        } else {
            builder.nativeAdListener.onLoaded(ad);
            builder.adListener.onAdLoaded();
        }
    }

    public interface NativeAdListener {
        void onLoaded(UnifiedNativeAd ad);
    }

    public static class Builder {
        private NativeAdListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(NativeAdListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}

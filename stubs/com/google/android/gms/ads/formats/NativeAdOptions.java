package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

/**
 * Stand-in for the ad service's native ad options (see AdLoader); nothing plays here.
 */
public class NativeAdOptions {
    public static class Builder {
        /**
         * Ignores the options, which the real builder keeps.
         */
        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}

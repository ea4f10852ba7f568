package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's video options (see AdLoader); nothing plays here.
 */
public class VideoOptions {
    public static class Builder {
        /**
         * Ignores the flag, which the real builder keeps.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}

/*
 * Immutable style read by NativeAdView.setStyles. The Builder has no setters, so build() always
 * gives the builder's fixed default colour.
 */
package com.android.protube.adsmanager.nativead;

public class NativeAdStyle {
    final int mainBackgroundColor;

    private NativeAdStyle(int mainBackgroundColor) {
        this.mainBackgroundColor = mainBackgroundColor;
    }

    public static class Builder {
        private int mainBackgroundColor = 0xFFF1F3F4;

        public NativeAdStyle build() {
            return new NativeAdStyle(mainBackgroundColor);
        }
    }
}

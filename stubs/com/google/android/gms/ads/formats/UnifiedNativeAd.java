package com.google.android.gms.ads.formats;

/**
 * Stand-in for a native ad from the ad service (see AdLoader): its headline, body and call to action.
 */
public class UnifiedNativeAd {
    /**
     * The real class is abstract, with getters such as getHeadline().
     */
    public final String headline;
    public final String body;
    public final String callToAction;

    public UnifiedNativeAd(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }
}

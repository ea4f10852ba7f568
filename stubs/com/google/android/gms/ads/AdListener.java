package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's load callbacks (see AdLoader).
 */
public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}

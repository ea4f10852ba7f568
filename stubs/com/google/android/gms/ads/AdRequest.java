package com.google.android.gms.ads;

/**
 * Stand-in for an ad request (see AdLoader); it carries nothing.
 */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

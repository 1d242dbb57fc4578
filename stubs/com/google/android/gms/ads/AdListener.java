package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's listener. onAdLoaded() is called when an ad has loaded, which never
 * happens here since there is no ad server.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}

package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's listener. a() is called when an ad has loaded, which never happens
 * here since there is no ad server.
 */
public abstract class AdListener {
    public void a() {
    }
}

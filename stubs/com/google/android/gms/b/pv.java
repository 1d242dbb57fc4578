package com.google.android.gms.b;

/**
 * Stand-in for the ad SDK's native ad image, known by its url.
 */
public class pv implements qr {
    public final String url;

    public pv(String url) {
        this.url = url;
    }
}

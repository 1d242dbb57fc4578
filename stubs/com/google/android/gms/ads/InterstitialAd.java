package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's full-screen ad. There is no ad server here: nothing ever loads, so
 * the listener is never called, a() (is it loaded) answers false and b() (show it) has nothing
 * to show.
 */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    public boolean a() {
        return false;
    }

    public void b() {
    }
}

/*
 * Shows the activity's interstitial ad once it finishes loading, checking isLoaded first so show
 * runs only on a ready ad.
 */
package com.garlavik.janmasthmiphotoframe;

import com.google.android.gms.ads.AdListener;

class AdStatusListener extends AdListener {
    final thirdActivity activity;
    AdStatusListener(thirdActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAdLoaded() {
        if (activity.interstitialAd.isLoaded())
            activity.interstitialAd.show();
    }
}

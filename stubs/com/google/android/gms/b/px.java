/*
 * Only stores the eight values the constructor is given, as public final fields.
 */
package com.google.android.gms.b;

import android.os.Bundle;

import java.util.List;

/**
 * Stand-in for the ad SDK's native content ad, as zz maps it from the ad's JSON.
 */
public class px implements qb.a {
    public final String headline;
    public final List images;
    public final String body;
    public final qr secondaryImage;
    public final String callToAction;
    public final String advertiser;
    public final pt attribution;
    public final Bundle extras;

    public px(String headline, List images, String body, qr secondaryImage, String callToAction,
              String advertiser, pt attribution, Bundle extras) {
        this.headline = headline;
        this.images = images;
        this.body = body;
        this.secondaryImage = secondaryImage;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.attribution = attribution;
        this.extras = extras;
    }
}

package com.google.android.gms.b;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

@aag
public class zz implements zj.a {
    private final boolean a;
    private final boolean b;

    public zz(boolean imageOption, boolean extraImageOption) {
        this.a = imageOption;
        this.b = extraImageOption;
    }

    @Override
    public qb.a a(zj parser, JSONObject json) throws InterruptedException, ExecutionException, JSONException {
        return b(parser, json);
    }

    /**
     * Requests the images, secondary image and attribution before waiting on any of them. Each
     * get() blocks, and it rethrows a failed load as ExecutionException. Images keep the order of
     * imageFutures.
     */
    public px b(zj parser, JSONObject json) throws InterruptedException, ExecutionException, JSONException {
        List<ahf<pv>> imageFutures = parser.a(json, "images", true, this.a, this.b);
        Future secondaryImageFuture = parser.a(json, "secondary_image", false, this.a);
        Future attributionFuture = parser.b(json);
        List images = new ArrayList();
        for (ahf<pv> imageFuture : imageFutures) {
            images.add((pv) imageFuture.get());
        }
        // getString throws JSONException when headline, body, call_to_action or advertiser is
        // absent.
        return new px(json.getString("headline"), images, json.getString("body"), (qr) secondaryImageFuture.get(), json.getString("call_to_action"), json.getString("advertiser"), (pt) attributionFuture.get(), new Bundle());
    }
}

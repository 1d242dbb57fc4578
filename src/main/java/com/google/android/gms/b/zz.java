/*
 * Builds a px from a JSON object. It first asks the parser to start loading the "images" list and
 * the "secondary_image" entry, using the two flags given to the constructor, and gets a further
 * future from parser.b. It then waits on each future in turn and passes the results, the headline,
 * body, call_to_action and advertiser strings, and an empty Bundle to the px constructor. a simply
 * delegates to b.
 */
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
    private final boolean imageOption;
    private final boolean extraImageOption;

    public zz(boolean imageOption, boolean extraImageOption) {
        this.imageOption = imageOption;
        this.extraImageOption = extraImageOption;
    }

    @Override
    public qb.a a(zj parser, JSONObject json) throws InterruptedException, ExecutionException, JSONException {
        return b(parser, json);
    }

    public px b(zj parser, JSONObject json) throws InterruptedException, ExecutionException, JSONException {
        List<ahf<pv>> imageFutures = parser.a(json, "images", true, this.imageOption, this.extraImageOption);
        Future secondaryImageFuture = parser.a(json, "secondary_image", false, this.imageOption);
        Future attributionFuture = parser.b(json);
        List images = new ArrayList();
        for (ahf<pv> imageFuture : imageFutures) {
            // get blocks until each image is ready, in list order. An interrupted wait or a failed
            // load is thrown as InterruptedException or ExecutionException.
            images.add(imageFuture.get());
        }
        // Arguments are evaluated left to right, so the getString calls and the two get waits run
        // interleaved. A missing key throws JSONException only after all image futures have
        // completed.
        return new px(json.getString("headline"), images, json.getString("body"), (qr) secondaryImageFuture.get(), json.getString("call_to_action"), json.getString("advertiser"), (pt) attributionFuture.get(), new Bundle());
    }
}

package com.google.android.gms.b;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the ad SDK's native ad JSON reader, which it hands to mappers such as zz. Images
 * are known by their "url" and come as done futures; nothing is fetched, so the loading options
 * are not used.
 */
public class zj {

    public interface a {
        qb.a a(zj parser, JSONObject json) throws InterruptedException, ExecutionException, JSONException;
    }

    /** One image per element of the array under key; a required key that is absent throws. */
    public List<ahf<pv>> a(JSONObject json, String key, boolean required, boolean loadImages, boolean loadExtraImages)
            throws JSONException {
        JSONArray array = required ? json.getJSONArray(key) : json.optJSONArray(key);
        List<ahf<pv>> images = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            images.add(new ahf<>(new pv(array.getJSONObject(i).getString("url"))));
        }
        return images;
    }

    /** The image under key, or null where it is absent and not required. */
    public ahf<pv> a(JSONObject json, String key, boolean required, boolean loadImages) throws JSONException {
        JSONObject image = required ? json.getJSONObject(key) : json.optJSONObject(key);
        return new ahf<>(image == null ? null : new pv(image.getString("url")));
    }

    /** The attribution, or null where the ad has none. */
    public ahf<pt> b(JSONObject json) {
        JSONObject attribution = json.optJSONObject("attribution");
        return new ahf<>(attribution == null ? null : new pt(attribution.optString("text")));
    }
}

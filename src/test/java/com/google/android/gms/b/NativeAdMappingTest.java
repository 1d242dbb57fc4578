/*
 * Runs zz's a over a JSON object and checks the px it returns field by field. A second test
 * removes one key and expects JSONException. A third builds a, first with an eb and then with
 * null, and expects NullPointerException.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertEquals;

import com.google.firebase.a.a;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdMappingTest {

    /**
     * Lenient JSON with unquoted keys and single-quoted strings, both of which org.json accepts.
     */
    private static final String AD = "{headline: 'Sale', body: 'All frames', call_to_action: 'Open',"
            + " advertiser: 'Shop', images: [{url: 'one.png'}, {url: 'two.png'}],"
            + " secondary_image: {url: 'logo.png'}, attribution: {text: 'Ad'}}";

    @Test
    public void contentAdIsMappedWithEveryFieldAndTheImagesInOrder() throws Exception {
        // The result is cast to px, so any other return type fails with ClassCastException.
        px ad = (px) new zz(true, false).a(new zj(), new JSONObject(AD));
        assertEquals("Sale", ad.headline);
        assertEquals("All frames", ad.body);
        assertEquals("Open", ad.callToAction);
        assertEquals("Shop", ad.advertiser);
        assertEquals(2, ad.images.size());
        // The order of the images array must be kept.
        assertEquals("one.png", ((pv) ad.images.get(0)).url);
        assertEquals("two.png", ((pv) ad.images.get(1)).url);
        assertEquals("logo.png", ((pv) ad.secondaryImage).url);
        assertEquals("Ad", ad.attribution.text);
    }

    @Test(expected = JSONException.class)
    public void contentAdWithoutAdvertiserIsRefused() throws Exception {
        JSONObject json = new JSONObject(AD);
        json.remove("advertiser");
        // The same input with advertiser removed must throw.
        new zz(true, false).a(new zj(), json);
    }

    @Test(expected = NullPointerException.class)
    public void analyticsWrapperTakesADelegateAndRefusesNull() {
        // This construction must succeed, so the expected exception can only come from the null
        // argument.
        new a(new eb() { });
        new a(null);
    }
}

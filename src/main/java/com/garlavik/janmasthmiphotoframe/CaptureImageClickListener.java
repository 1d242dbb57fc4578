/*
 * Forwards a click to the picker screen's camera launcher; the capture result comes back through
 * that screen's onActivityResult.
 */
package com.garlavik.janmasthmiphotoframe;

import android.view.View;

class CaptureImageClickListener implements View.OnClickListener {

    final Second_Activity activity;

    CaptureImageClickListener(Second_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.launchCamera();
    }
}

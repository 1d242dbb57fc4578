/*
 * Forwards a click to the picker screen's gallery launcher; the chosen image comes back through
 * that screen's onActivityResult.
 */
package com.garlavik.janmasthmiphotoframe;

import android.view.View;

class PickImageClickListener implements View.OnClickListener {

    final Second_Activity activity;

    PickImageClickListener(Second_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.launchGallery();
    }
}

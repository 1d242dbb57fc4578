/*
 * Closes the picker screen on click by finishing it, which returns to the activity below it in the
 * back stack.
 */
package com.garlavik.janmasthmiphotoframe;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final Second_Activity activity;

    FinishClickListener(Second_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

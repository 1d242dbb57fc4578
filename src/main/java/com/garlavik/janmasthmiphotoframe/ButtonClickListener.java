/*
 * Forwards any click on its view to the main screen's start handler, which checks permissions
 * before moving on.
 */
package com.garlavik.janmasthmiphotoframe;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {
    final MainActivity activity;

    ButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onStartClicked();
    }
}

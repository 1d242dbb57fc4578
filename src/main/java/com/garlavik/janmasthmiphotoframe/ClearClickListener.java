/*
 * Empties and hides the text view of the editor activity it was built with, touching nothing else
 * on that screen.
 */
package com.garlavik.janmasthmiphotoframe;

import android.view.View;

class ClearClickListener implements View.OnClickListener {

    final thirdActivity activity;

    ClearClickListener(thirdActivity activity) {
        this.activity = activity;
    }

    /**
     * Empties the text and hides it until NameConfirmListener shows a new one.
     */
    @Override
    public void onClick(View v) {
        activity.textView.setText("");
        activity.textView.setVisibility(View.GONE);
    }
}

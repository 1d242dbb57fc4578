/*
 * Cycles the editor's text colour through COLORS, one step per click, with the index held per
 * listener instance.
 */
package com.garlavik.janmasthmiphotoframe;

import android.graphics.Color;
import android.view.View;

class ColorClickListener implements View.OnClickListener {

    /**
     * Each click applies the next of these, starting again after the last.
     */
    static final int[] COLORS = {Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.BLACK, Color.WHITE};

    final thirdActivity activity;
    private int next = 0;

    ColorClickListener(thirdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        apply(COLORS[next]);
        // Wraps with modulo. After the sixth click applies COLORS[5], next returns to 0, so the
        // seventh click applies red again.
        next = (next + 1) % COLORS.length;
    }

    void apply(int color) {
        activity.textView.setTextColor(color);
    }
}

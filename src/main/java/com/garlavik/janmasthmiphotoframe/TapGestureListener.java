/*
 * Gesture callbacks for the recycler touch listener. Returning true from onSingleTapUp makes the
 * detector report the final up event of a tap as handled, and that report is what triggers an item
 * click.
 */
package com.garlavik.janmasthmiphotoframe;

import android.view.GestureDetector;
import android.view.MotionEvent;

class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

    final RecyclerItemTouchListener touchListener;

    TapGestureListener(RecyclerItemTouchListener recyclerItemTouchListener) {
        this.touchListener = recyclerItemTouchListener;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }


}

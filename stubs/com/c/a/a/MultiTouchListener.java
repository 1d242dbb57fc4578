package com.c.a.a;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the touch library that the photo, the text and the stickers use: one finger drags
 * the view it is set on, two fingers pinch-scale it.
 */
public class MultiTouchListener implements View.OnTouchListener {
    private float lastX;
    private float lastY;
    /** False after a finger has left a pinch, until the next event marks where the other one is. */
    private boolean anchored;
    private float startSpan;
    private float startScale;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && event.getPointerCount() > 1) {
            if (startSpan > 0) {
                float scale = startScale * span(view, event) / startSpan;
                view.setScaleX(scale);
                view.setScaleY(scale);
            }
        } else if (action == MotionEvent.ACTION_MOVE && anchored) {
            view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
            view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
        } else if (action == MotionEvent.ACTION_POINTER_DOWN) {
            startSpan = span(view, event);
            startScale = view.getScaleX();
        }
        anchored = action != MotionEvent.ACTION_POINTER_UP;
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }

    /**
     * The distance between the first two fingers on the screen: event points are in the view's
     * own coordinates, which its scale shrinks.
     */
    private static float span(View view, MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)) * view.getScaleX();
    }
}

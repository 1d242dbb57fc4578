/*
 * Builds a square overlay for the editor's picture. The subclass's main view is added first and
 * fills the frame. A cyan-bordered control view is then stacked over it, and a MultiTouchListener
 * handles all touches. Every constructor goes through init, which calls getMainView from inside
 * this class's constructor, before any field initialisers of the subclass have run. The newest
 * border is also published in the static controlView field.
 */
package com.garlavik.janmasthmiphotoframe;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.c.a.a.MultiTouchListener;

/**
 * A movable view over the photo: its main view, which the subclass supplies, under its controls,
 * a plain border that shows while it is being placed. It has a fixed square size and follows the
 * finger like the photo and the text.
 */
public abstract class BaseFrameView extends FrameLayout {

    /**
     * The controls of the newest view.
     */
    static View controlView;
    private View controls;

    public BaseFrameView(Context context) {
        super(context);
        init(context);
    }

    public BaseFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseFrameView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        float density = getResources().getDisplayMetrics().density;
        // 120 dp converted to pixels, centred in the parent: at density 2.0 the frame is 240 by
        // 240 px.
        int size = (int) (120 * density);
        setLayoutParams(new LayoutParams(size, size, Gravity.CENTER));
        // Added first, so the border added next is drawn over the main view.
        addView(getMainView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        GradientDrawable border = new GradientDrawable();
        // A stroke of 2 dp, for example 4 px at density 2.0.
        border.setStroke((int) (2 * density), Color.CYAN);
        controls = new View(context);
        controls.setBackground(border);
        addView(controls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Overwritten by each new instance, so after a second view is created this refers to the
        // second view's border only.
        controlView = controls;

        setOnTouchListener(new MultiTouchListener());
    }

    public abstract View getMainView();

    /**
     * Uses GONE rather than INVISIBLE and affects only this instance's own border.
     */
    public void setControlItemsHidden(boolean hidden) {
        controls.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }
}

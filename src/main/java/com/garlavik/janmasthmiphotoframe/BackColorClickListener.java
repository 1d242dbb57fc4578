/*
 * Keeps the click cycling and colour index of ColorClickListener and overrides only apply, so each
 * click recolours the text view's background.
 */
package com.garlavik.janmasthmiphotoframe;

/**
 * Steps the text's background through the same colours as ColorClickListener steps its text.
 */
class BackColorClickListener extends ColorClickListener {

    BackColorClickListener(thirdActivity activity) {
        super(activity);
    }

    @Override
    void apply(int color) {
        activity.textView.setBackgroundColor(color);
    }
}

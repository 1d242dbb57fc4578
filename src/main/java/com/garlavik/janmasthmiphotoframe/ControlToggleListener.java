/*
 * Toggles the sticker editing handles on click. It reads their state from the static control view
 * in BaseFrameView and writes it through the sticker view of the activity reached via its owner.
 */
package com.garlavik.janmasthmiphotoframe;

import android.view.View;

class ControlToggleListener implements View.OnClickListener {
    final StickerSelectListener owner;

    ControlToggleListener(StickerSelectListener stickerSelectListener) {
        this.owner = stickerSelectListener;
    }


    @Override
    public void onClick(View v) {
        // Only VISIBLE counts as shown, so a control view that is INVISIBLE or GONE leads to the
        // handles being shown.
        if (BaseFrameView.controlView.getVisibility() == View.VISIBLE) {
            owner.activity.stickerView.setControlItemsHidden(true);
        } else {
            owner.activity.stickerView.setControlItemsHidden(false);
        }
    }
}

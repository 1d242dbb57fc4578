/*
 * Click listener set on each sticker view that StickerSelectListener creates; it holds that
 * StickerSelectListener.
 */
package com.garlavik.janmasthmiphotoframe;

import android.view.View;

class StickerClickListener implements View.OnClickListener {

    final StickerSelectListener owner;
    StickerClickListener(StickerSelectListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

    }
}

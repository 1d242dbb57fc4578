/*
 * Shares the edited image on click. All three branches share it, but only the middle branch first
 * hides the sticker handles. It does so when hasSticker is 1 and the shared control view is
 * visible, so the handles are not captured in the shared image.
 */
package com.garlavik.janmasthmiphotoframe;

import android.view.View;

class ImageActionListener implements View.OnClickListener {

    final thirdActivity activity;

    ImageActionListener(thirdActivity thirdActivity) {
        this.activity = thirdActivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.hasSticker == 0) {
            activity.shareImage();

        } else if (activity.hasSticker == 1 && BaseFrameView.controlView.getVisibility() == View.VISIBLE) {
            activity.stickerView.setControlItemsHidden(true);
            activity.shareImage();

        } else {
            activity.shareImage();

        }
    }
}

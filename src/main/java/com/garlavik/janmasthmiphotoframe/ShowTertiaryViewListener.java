/*
 * Shows the sticker list and the layout menu on click and hides the filter gallery, the frame list
 * and the text menu. Unlike the frame and text panels, it does not call the editor's ad setup.
 */
package com.garlavik.janmasthmiphotoframe;

import android.view.View;

class ShowTertiaryViewListener implements View.OnClickListener {

    final thirdActivity activity;

    ShowTertiaryViewListener(thirdActivity thirdActivity) {
        this.activity = thirdActivity;
    }

    @Override
    public void onClick(View v) {
        thirdActivity.stickerRecycler.setVisibility(View.VISIBLE);
        activity.filterGallery.setVisibility(View.GONE);
        thirdActivity.frameRecycler.setVisibility(View.GONE);
        activity.textMenu.setVisibility(View.GONE);
        activity.layoutMenu.setVisibility(View.VISIBLE);
    }
}

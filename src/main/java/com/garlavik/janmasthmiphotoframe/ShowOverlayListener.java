/*
 * Switches the editor's bottom area to the text menu on click, after calling the editor's ad setup
 * again. It hides the frame and sticker lists, which are static fields of the editor class, along
 * with the filter gallery and the layout menu.
 */
package com.garlavik.janmasthmiphotoframe;

import android.view.View;

class ShowOverlayListener implements View.OnClickListener {

    final thirdActivity activity;

    ShowOverlayListener(thirdActivity thirdActivity) {
        this.activity = thirdActivity;
    }

    @Override
    public void onClick(View v) {
        activity.setupAds();
        activity.textMenu.setVisibility(View.VISIBLE);
        thirdActivity.frameRecycler.setVisibility(View.GONE);
        thirdActivity.stickerRecycler.setVisibility(View.GONE);
        activity.filterGallery.setVisibility(View.GONE);
        activity.layoutMenu.setVisibility(View.GONE);
    }
}

/*
 * Shows the frame list and the layout menu on click and hides the filter gallery, the sticker list
 * and the text menu. It then calls the editor's ad setup again. The two lists are static fields of
 * the editor class, shared by all its instances.
 */
package com.garlavik.janmasthmiphotoframe;

import android.view.View;

class ShowSecondaryViewListener implements View.OnClickListener {

    final thirdActivity activity;

    ShowSecondaryViewListener(thirdActivity thirdActivity) {
        this.activity = thirdActivity;
    }

    @Override
    public void onClick(View v) {
        thirdActivity.frameRecycler.setVisibility(View.VISIBLE);
        activity.filterGallery.setVisibility(View.GONE);
        thirdActivity.stickerRecycler.setVisibility(View.GONE);
        activity.textMenu.setVisibility(View.GONE);
        activity.layoutMenu.setVisibility(View.VISIBLE);
        activity.setupAds();
    }
}

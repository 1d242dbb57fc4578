package com.garlavik.janmasthmiphotoframe;

import android.view.View;

class ShowPrimaryViewListener implements View.OnClickListener {

    final thirdActivity activity;

    ShowPrimaryViewListener(thirdActivity thirdActivity) {
        this.activity = thirdActivity;
    }

    @Override
    public void onClick(View v) {
        activity.filterGallery.setVisibility(View.VISIBLE);
        thirdActivity.frameRecycler.setVisibility(View.GONE);
        thirdActivity.stickerRecycler.setVisibility(View.GONE);
        activity.textMenu.setVisibility(View.GONE);
        activity.layoutMenu.setVisibility(View.VISIBLE);

        // The static flag is cleared after the first run and set again by each new editor screen, so
        // later clicks on this screen start no further preview task.
        if (thirdActivity.enabled) {

            activity.new ThumbnailTask().execute(new String[0]);
            thirdActivity.enabled = false;

        }
    }
}

/*
 * Adds a new sticker image to the activity's frame layout for each tapped sticker-list item, and
 * tracks the count and the newest view in activity fields.
 */
package com.garlavik.janmasthmiphotoframe;

import android.view.View;

class StickerSelectListener implements RecyclerItemTouchListener.OnItemClickListener{

    final thirdActivity activity;

    StickerSelectListener(thirdActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemClick(View view, int position) {
        activity.hasSticker = 1;
        activity.stickerCounter++;
        activity.stickerView = new OwnedImageView(activity.getApplicationContext());
        // The incremented counter becomes the view id, so the third sticker added gets id 3.
        activity.stickerView.setId(activity.stickerCounter);
        // position indexes stickerImages, the array the sticker list was built from.
        activity.stickerView.setImageResource(thirdActivity.stickerImages[position]);
        final int stickerID = activity.stickerCounter;
        activity.stickerView.setOnClickListener(new StickerClickListener(this));
        activity.frameLayout.addView(activity.stickerView);
        // This is replaced on every sticker tap with a fresh ControlToggleListener.
        activity.frameLayout.setOnClickListener(new ControlToggleListener(this));
    }

}

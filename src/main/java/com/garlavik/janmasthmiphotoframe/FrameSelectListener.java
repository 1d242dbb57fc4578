/*
 * Swaps the editor's frame overlay to the full frame image that matches the tapped thumbnail.
 */
package com.garlavik.janmasthmiphotoframe;

import android.view.View;

class FrameSelectListener implements RecyclerItemTouchListener.OnItemClickListener {

    final thirdActivity activity;

    FrameSelectListener(thirdActivity activity) {
        this.activity = activity;
    }

    /**
     * position is the frame strip's, which is built in frameThumbs order, so it indexes
     * frameImages too.
     */
    @Override
    public void onItemClick(View view, int position) {
        // An index beyond frameImages throws ArrayIndexOutOfBoundsException, so the array needs an
        // entry for every strip item.
        activity.frameImageView.setImageResource(thirdActivity.frameImages[position]);
    }
}

/*
 * Swaps the main image to the filtered bitmap at the tapped gallery position.
 */
package com.garlavik.janmasthmiphotoframe;

import android.view.View;
import android.widget.AdapterView;

// Click listener for filtered thumbnail images
class FilterItemClickListener implements AdapterView.OnItemClickListener {

    final thirdActivity activity;

    FilterItemClickListener(thirdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        //display this image
        activity.mainImageView.setImageBitmap(activity.filteredBitmaps[position]);
    }
}

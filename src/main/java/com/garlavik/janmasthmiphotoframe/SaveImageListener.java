/*
 * Saves the edited picture on click. It sets the activity's timestamp to the current time, renders
 * the frame layout into its drawing cache and passes that bitmap to the activity's saveImage with
 * the tag "full". Then it frees the cache and shows a toast naming the app if a file came back.
 * The three branches repeat these steps, and only the middle branch first hides the sticker
 * handles so they are not drawn into the saved picture.
 */
package com.garlavik.janmasthmiphotoframe;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class SaveImageListener implements View.OnClickListener {

    final thirdActivity activity;

    SaveImageListener(thirdActivity thirdActivity) {
        this.activity = thirdActivity;
    }

    @Override
    public void onClick(View v) {
        // Null when the write failed, which then reports no success.
        File saved;
        if (activity.hasSticker == 0) {
            activity.timestamp = System.currentTimeMillis();
            // getDrawingCache returns the layout's current pixels only once the cache is enabled
            // and built. destroyDrawingCache recycles that bitmap, so the save must finish before
            // the cache is destroyed.
            activity.frameLayout.setDrawingCacheEnabled(true);
            activity.frameLayout.buildDrawingCache();
            Bitmap b = activity.frameLayout.getDrawingCache();

            saved = activity.saveImage(b, "full");

            activity.frameLayout.destroyDrawingCache();

            if (saved != null) {
                Toast.makeText(activity.getApplicationContext(), "Your Image save Sucessfully :" + activity.getString(R.string.app_name), Toast.LENGTH_SHORT).show();
            }
        } else if (activity.hasSticker == 1 && BaseFrameView.controlView.getVisibility() == View.VISIBLE) {
            // The handles are hidden before the cache is built and are not shown again here, so
            // after saving they stay hidden until toggled.
            activity.stickerView.setControlItemsHidden(true);
            activity.timestamp = System.currentTimeMillis();
            activity.frameLayout.setDrawingCacheEnabled(true);
            activity.frameLayout.buildDrawingCache();
            Bitmap b = activity.frameLayout.getDrawingCache();
            saved = activity.saveImage(b, "full");
            activity.frameLayout.destroyDrawingCache();
            if (saved != null) {
                Toast.makeText(activity.getApplicationContext(), "Your Image save Sucessfully :" + activity.getString(R.string.app_name), Toast.LENGTH_SHORT).show();
            }
        } else {
            activity.timestamp = System.currentTimeMillis();
            activity.frameLayout.setDrawingCacheEnabled(true);
            activity.frameLayout.buildDrawingCache();
            Bitmap b = activity.frameLayout.getDrawingCache();
            saved = activity.saveImage(b, "full");

            activity.frameLayout.destroyDrawingCache();

            if (saved != null) {
                Toast.makeText(activity.getApplicationContext(), "Your Image save Sucessfully :" + activity.getString(R.string.app_name), Toast.LENGTH_SHORT).show();
            }
        }
    }
}

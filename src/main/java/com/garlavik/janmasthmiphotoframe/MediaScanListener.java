/*
 * Receives media-scanner callbacks for files saveImage writes and, when a scan completes, posts a
 * ScanCompletedRunnable to the activity's UI thread.
 */
package com.garlavik.janmasthmiphotoframe;

import android.media.MediaScannerConnection;
import android.net.Uri;

// Media scanner client for saved images
class MediaScanListener implements MediaScannerConnection.MediaScannerConnectionClient {

    final thirdActivity activity;

    MediaScanListener(thirdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaScannerConnected() {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // runOnUiThread runs the runnable at once when already on the UI thread, otherwise it
        // queues it.
        activity.runOnUiThread(new ScanCompletedRunnable(this));
    }
}

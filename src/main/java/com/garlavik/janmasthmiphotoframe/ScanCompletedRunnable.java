/*
 * Runnable that MediaScanListener posts to the UI thread after a saved file's media scan
 * completes.
 */
package com.garlavik.janmasthmiphotoframe;

class ScanCompletedRunnable implements Runnable{
    final MediaScanListener listener;
    ScanCompletedRunnable(MediaScanListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
    }
}

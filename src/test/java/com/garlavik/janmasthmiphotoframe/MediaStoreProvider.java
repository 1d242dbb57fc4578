/*
 * Answers every query with one single-value row that depends only on the URI's authority. Every
 * call wraps its path argument in a file URI stored under EXTRA_STREAM. Inserts, updates and
 * deletes change nothing. The tests register it under MediaStore's authority and under "cloud".
 */
package com.garlavik.janmasthmiphotoframe;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;

/**
 * The system's media store, as far as the screens use it, which Robolectric lacks: a picked
 * image's row (with no path under another authority), and the scan that Android runs on the file
 * URIs an app of this target hands to other apps, giving the file's own URI back.
 */
public class MediaStoreProvider extends ContentProvider {
    /**
     * The path a gallery pick from the media authority is expected to hand the editor.
     */
    static final String PICKED_PATH = "/sdcard/DCIM/picked.jpg";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // The row holds one value, so a projection naming other than exactly one column makes
        // addRow throw IllegalArgumentException.
        MatrixCursor cursor = new MatrixCursor(projection);
        // A provider of another authority, as a cloud one, has no file path for the photo.
        cursor.addRow(new Object[]{MediaStore.AUTHORITY.equals(uri.getAuthority()) ? PICKED_PATH : null});
        return cursor;
    }

    @Override
    public Bundle call(String method, String path, Bundle extras) {
        Bundle out = new Bundle();
        out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        return out;
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}

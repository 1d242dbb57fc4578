/*
 * Backs a Gallery. Count, items and ids all come straight from the bitmap array, and each row is a
 * newly built 80 dp square ImageView.
 */
package com.garlavik.janmasthmiphotoframe.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * Adapter of the filter gallery: one preview image per filtered bitmap, in array order.
 */
public class FilterPreviewAdapter extends BaseAdapter {
    private final Context context;
    private final Bitmap[] bitmaps;

    public FilterPreviewAdapter(Context context, Bitmap[] bitmaps) {
        this.context = context;
        // Keeps the caller's array itself, so changes to its elements appear the next time getView
        // runs.
        this.bitmaps = bitmaps;
    }

    @Override
    public int getCount() {
        return bitmaps.length;
    }

    @Override
    public Object getItem(int position) {
        return bitmaps[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays tied to a bitmap only while the array
        // order does not change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 80 dp in pixels, for example 160 px at density 2.0. FIT_CENTER keeps each bitmap's
        // aspect ratio within that square.
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        // convertView is never reused, so every call allocates a new ImageView.
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new Gallery.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmaps[position]);
        return imageView;
    }
}

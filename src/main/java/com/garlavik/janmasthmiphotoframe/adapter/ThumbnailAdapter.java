/*
 * Inflates item_thumbnail once per row into an ImageViewHolder and binds it to the drawable
 * resource id held by the ImageItem at that position.
 */
package com.garlavik.janmasthmiphotoframe.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garlavik.janmasthmiphotoframe.ImageViewHolder;
import com.garlavik.janmasthmiphotoframe.R;
import com.garlavik.janmasthmiphotoframe.model.ImageItem;

import java.util.ArrayList;

/**
 * Adapter of the frame and sticker strips: one thumbnail item per ImageItem, in list order.
 */
public class ThumbnailAdapter extends RecyclerView.Adapter<ImageViewHolder> {
    private final Context context;
    private final ArrayList<ImageItem> items;

    public ThumbnailAdapter(Context context, ArrayList<ImageItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the layout's own params apply, while
        // RecyclerView does the attaching itself.
        return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_thumbnail, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // The boxed Integer from getImage is unboxed here, so an item with a null image throws
        // NullPointerException.
        holder.imageView.setImageResource(items.get(position).getImage());
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so its size is read live on every call.
        return items.size();
    }
}

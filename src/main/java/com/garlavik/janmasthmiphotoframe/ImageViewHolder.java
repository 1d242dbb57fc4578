/*
 * Holds the image and caption views of one recycler row. They are looked up once when the row is
 * inflated, so binding can reuse them without searching the view tree again.
 */
package com.garlavik.janmasthmiphotoframe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    TextView textView;

  public ImageViewHolder(View view) {
        super(view);

        imageView = (ImageView)view.findViewById(R.id.image);
        textView = (TextView)view.findViewById(R.id.textViewRaw);
    }

}

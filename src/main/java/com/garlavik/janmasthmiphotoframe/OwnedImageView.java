/*
 * Frame view whose content is an ImageView stretched to its bounds with FIT_XY, plus a free-form
 * string owner id. getMainView creates the ImageView on its first call and returns the same one
 * afterwards. The image setters and getImageBitmap use the field directly, so getMainView must
 * have run before any of them is called.
 */
package com.garlavik.janmasthmiphotoframe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class OwnedImageView extends BaseFrameView {

    private ImageView imageView;
    private String ownerId;

    public OwnedImageView(Context context) {
        super(context);
    }

    public OwnedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OwnedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    @Override
    public View getMainView() {
        if (imageView == null) {
            imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        return imageView;
    }

    public void setImageBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    public void setImageResource(int id) {
        imageView.setImageResource(id);
    }

    public void setImageDrawable(Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    /**
     * Works only when a bitmap-backed drawable is set: any other drawable type fails the cast, and
     * with no drawable set the call throws.
     */
    public Bitmap getImageBitmap() {
        return ((BitmapDrawable) imageView.getDrawable()).getBitmap();
    }

}

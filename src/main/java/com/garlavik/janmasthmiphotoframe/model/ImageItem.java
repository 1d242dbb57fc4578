/*
 * Immutable holder of one boxed drawable resource id, set in the constructor and returned by
 * getImage.
 */
package com.garlavik.janmasthmiphotoframe.model;

/**
 * One item of a thumbnail strip: the drawable resource it shows.
 */
public class ImageItem {
    private final Integer image;

    public ImageItem(Integer image) {
        this.image = image;
    }

    public Integer getImage() {
        return image;
    }
}

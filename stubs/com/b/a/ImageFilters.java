package com.b.a;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Stand-in for the image-filter library. Each filter
 * returns a new bitmap of the source's size, computed pixel by pixel; alpha is kept and every
 * channel is clamped to 0-255.
 */
public class ImageFilters {

    private interface Pixel {
        /** The new colour of one pixel, as 0xRRGGBB. */
        int map(int r, int g, int b);
    }

    private static Bitmap each(Bitmap source, Pixel pixel) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            pixels[i] = (c & 0xFF000000) | pixel.map(Color.red(c), Color.green(c), Color.blue(c));
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    private static int clamp(double value) {
        return (int) Math.max(0, Math.min(255, Math.round(value)));
    }

    private static int rgb(double r, double g, double b) {
        return clamp(r) << 16 | clamp(g) << 8 | clamp(b);
    }

    private static double grey(int r, int g, int b) {
        return 0.299 * r + 0.587 * g + 0.114 * b;
    }

    private static double gammaOf(int value, double gamma) {
        return 255 * Math.pow(value / 255.0, 1 / gamma);
    }

    private static double contrastOf(int value, double factor) {
        return (value / 255.0 - 0.5) * factor * 255 + 127.5;
    }

    public Bitmap greyscale(Bitmap source) {
        return each(source, (r, g, b) -> rgb(grey(r, g, b), grey(r, g, b), grey(r, g, b)));
    }

    public Bitmap invert(Bitmap source) {
        return each(source, (r, g, b) -> rgb(255 - r, 255 - g, 255 - b));
    }

    /** Gamma per channel: below 1 darkens, above 1 brightens. */
    public Bitmap gamma(Bitmap source, double red, double green, double blue) {
        return each(source, (r, g, b) -> rgb(gammaOf(r, red), gammaOf(g, green), gammaOf(b, blue)));
    }

    /** Each channel times its factor. */
    public Bitmap colorFilter(Bitmap source, double red, double green, double blue) {
        return each(source, (r, g, b) -> rgb(r * red, g * green, b * blue));
    }

    /** The value added to each channel. */
    public Bitmap brightness(Bitmap source, int value) {
        return each(source, (r, g, b) -> rgb(r + value, g + value, b + value));
    }

    /** Grey plus depth times each channel's factor. */
    public Bitmap sepiaToning(Bitmap source, int depth, double red, double green, double blue) {
        return each(source, (r, g, b) -> {
            double grey = grey(r, g, b);
            return rgb(grey + depth * red, grey + depth * green, grey + depth * blue);
        });
    }

    /** Each channel rounded down to a multiple of the value. */
    public Bitmap colorDepth(Bitmap source, int bitOffset) {
        return each(source, (r, g, b) -> rgb(r - r % bitOffset, g - g % bitOffset, b - b % bitOffset));
    }

    /** 0 leaves the picture as it is, more spreads the channels from the middle. */
    public Bitmap contrast(Bitmap source, double value) {
        double factor = Math.pow((100 + value) / 100, 2);
        return each(source, (r, g, b) -> rgb(contrastOf(r, factor), contrastOf(g, factor), contrastOf(b, factor)));
    }

    /** The hue turned by the given degrees. */
    public Bitmap rotateHue(Bitmap source, float degrees) {
        return each(source, (r, g, b) -> {
            float[] hsv = new float[3];
            Color.RGBToHSV(r, g, b, hsv);
            hsv[0] = (hsv[0] + degrees) % 360;
            return Color.HSVToColor(hsv) & 0xFFFFFF;
        });
    }
}

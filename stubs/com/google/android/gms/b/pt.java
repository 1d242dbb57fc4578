package com.google.android.gms.b;

/**
 * Stand-in for the ad SDK's native ad attribution, known by its text.
 */
public class pt {
    public final String text;

    public pt(String text) {
        this.text = text;
    }
}

package com.google.android.gms.b;

/**
 * Stand-in for the ad SDK's native ad image.
 */
public interface qr {
}

package com.google.android.gms.b;

/**
 * Stand-in for the ad SDK's marker annotation on its classes; it carries nothing.
 */
public @interface aag {
}

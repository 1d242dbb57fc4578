package com.google.android.gms.common.internal;

/**
 * Stand-in for the ad SDK's precondition checks.
 */
public final class d {
    /** Gives the reference back, or throws NullPointerException when it is null. */
    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}

package com.google.android.gms.b;

/**
 * Stand-in for the ad SDK's native ad types; a is a mapped native ad.
 */
public interface qb {
    interface a {
    }
}

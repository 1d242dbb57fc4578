package com.google.android.gms.b;

/**
 * Stand-in for the analytics SDK's delegate type, which com.google.firebase.a.a wraps.
 */
public interface eb {
}

/*
 * Wraps one eb instance, passing it to d.a before storing it in a final field; the three nested
 * classes declare no members.
 */
package com.google.firebase.a;

import com.google.android.gms.b.eb;
import com.google.android.gms.common.internal.d;

public final class a {

    private final eb delegate;

    public a(eb delegate) {
        d.a(delegate);
        this.delegate = delegate;
    }

    public static class c {

    }

    public static class b {

    }

    public static class a_2 {

    }
}

// Stand-in for the shortened Kotlin intrinsics the app calls; hands on to kotlin-stdlib.
package com.google.android.material.textfield;

import kotlin.jvm.internal.Intrinsics;

public final class u620 {
    /** Throws when a non-null parameter is null. */
    public static void ކ(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Null-safe equality. */
    public static boolean ֏(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}

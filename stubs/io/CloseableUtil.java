// Stand-in for kotlin-stdlib's shortened closeFinally (Closeable.use); hands on to kotlin-stdlib.
package io;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class CloseableUtil {
    /** Closes, adding a close failure to the cause when there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}

// Stand-in for the shortened kotlin-stdlib listOf and kotlinx-coroutines withContext; hands on to them.
package util;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class CursorUtil {
    /** A read-only list of the items. */
    public static <T> List<T> listOf(T[] items) {
        return CollectionsKt.listOf(items);
    }

    /** Runs the suspend block in the given context. */
    public static <T> Object withContext(CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block, Continuation<? super T> continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}

// Stand-in for kotlin-stdlib's shortened take; hands on to kotlin-stdlib.
package kotlin.collections;

import java.util.List;

public final class u786_2 {
    /** The first n elements. */
    public static <T> List<T> ၸ(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }
}

// Stand-in for kotlin-stdlib's shortened collectionSizeOrDefault; hands on to kotlin-stdlib.
package kotlin.collections;

public final class u783_2 {
    /** The size of a collection, else the default. */
    public static int ຠ(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}

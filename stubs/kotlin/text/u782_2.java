// Stand-in for kotlin-stdlib's shortened String equals/startsWith; hands on to kotlin-stdlib.
package kotlin.text;

public final class u782_2 {
    /** Equality, ignoring case when asked. */
    public static boolean ࣃ(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    /** Whether s starts with prefix. */
    public static boolean ಀ(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
}

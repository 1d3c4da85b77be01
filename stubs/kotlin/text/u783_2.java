// Stand-in for kotlin-stdlib's shortened contains/substringBeforeLast/substringAfterLast; hands on to kotlin-stdlib.
package kotlin.text;

public final class u783_2 {
    /** Whether s contains other. */
    public static boolean ೱ(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    /** The part before the last delimiter, or s when there is none. */
    public static String ྌ(String s, String delimiter) {
        return StringsKt.substringBeforeLast(s, delimiter, s);
    }

    /** The part after the last delimiter, or the default when there is none. */
    public static String ໟ(String s, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(s, delimiter, missingDelimiterValue);
    }
}

// Stand-in for the player engine's renderer capabilities: packs the support flags into one int.
package androidx.compose.ui;

public final class u780_2 {
    public static int ֈ(int formatSupport, int adaptiveSupport, int tunnelingSupport) {
        return formatSupport | adaptiveSupport | tunnelingSupport;
    }
}

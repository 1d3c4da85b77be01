// Stand-in for the spreadsheet library's shortened font weight.
package androidx.compose.animation.core;

public final class u865_2 {
    /** The weight. */
    public final int ހ;

    public u865_2(int weight) {
        this.ހ = weight;
    }
}

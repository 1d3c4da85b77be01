// Stand-in for the spreadsheet library's bold style (the font weight in value).
package styles;

public final class BoldStyle {
    /** The weight. */
    public final int value;

    public BoldStyle(int weight) {
        this.value = weight;
    }
}

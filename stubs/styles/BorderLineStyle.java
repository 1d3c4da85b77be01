// Stand-in for the spreadsheet library's border line style (its code in value).
package styles;

public final class BorderLineStyle {
    public static final BorderLineStyle NONE = new BorderLineStyle(0);

    public final int value;

    private BorderLineStyle(int value) {
        this.value = value;
    }
}

// Stand-in for the spreadsheet library's line style.
package styles;

public final class LineStyle {
    public static final LineStyle DEFAULT = new LineStyle();
}

// Stand-in for the spreadsheet library's horizontal alignment (its code in value).
package styles;

public final class HorizontalAlignment {
    public static final HorizontalAlignment GENERAL = new HorizontalAlignment(0);
    public static final HorizontalAlignment CENTRE = new HorizontalAlignment(2);

    public final int value;

    private HorizontalAlignment(int value) {
        this.value = value;
    }
}

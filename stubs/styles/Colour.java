// Stand-in for the spreadsheet library's colour (palette index in value).
package styles;

public final class Colour {
    public static final Colour BLACK = new Colour(8);
    public static final Colour WHITE = new Colour(9);

    public final int value;

    private Colour(int value) {
        this.value = value;
    }
}

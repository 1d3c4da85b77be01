// Stand-in for the spreadsheet library's font name; keeps what it is given.
package styles;

public final class FontName {
    /** The font name. */
    public final String name;
    public final int arg2;
    public final int arg3;

    public FontName(String name, int arg2, int arg3) {
        this.name = name;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}

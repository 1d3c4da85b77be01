// Stand-in for the spreadsheet library's shortened font name; keeps what it is given.
package androidx.emoji2.text;

public final class u78a_2 {
    /** The font name. */
    public final String Ԩ;
    public final int arg2;
    public final int arg3;

    public u78a_2(String name, int arg2, int arg3) {
        this.Ԩ = name;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}

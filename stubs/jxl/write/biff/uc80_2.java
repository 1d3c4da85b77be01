// Stand-in for the spreadsheet library's shortened font record; keeps what it is given.
package jxl.write.biff;

public class uc80_2 {
    public final String name;
    public final int size;
    public final int weight;
    public final int colour;
    public final int alignment;
    public final int line;

    public uc80_2(String name, int size, int weight, int colour, int alignment, int line) {
        this.name = name;
        this.size = size;
        this.weight = weight;
        this.colour = colour;
        this.alignment = alignment;
        this.line = line;
    }
}

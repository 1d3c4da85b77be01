// Stand-in for the spreadsheet library's writable font record; keeps what it is given.
package jxl.write.biff;

public class WritableFontRecord {
    public final String name;
    public final int size;
    public final int weight;
    public final int colour;
    public final int alignment;
    public final int line;

    public WritableFontRecord(String name, int size, int weight, int colour, int alignment, int line) {
        this.name = name;
        this.size = size;
        this.weight = weight;
        this.colour = colour;
        this.alignment = alignment;
        this.line = line;
    }
}

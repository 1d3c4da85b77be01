// Stand-in for the spreadsheet library's record base of the font cell format; keeps what it is given.
package jxl.write.biff;

public class FontCellRecord {
    public final Object value;

    public FontCellRecord(Object value) {
        this.value = value;
    }
}

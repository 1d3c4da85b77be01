// Stand-in for the spreadsheet library's blank cell record (its column and row); keeps them.
package jxl.write.biff;

public class BlankRecord {
    public final int column;
    public final int row;

    public BlankRecord(int column, int row) {
        this.column = column;
        this.row = row;
    }
}

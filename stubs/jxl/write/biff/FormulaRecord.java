// Stand-in for the spreadsheet library's formula cell record; keeps what it is given.
package jxl.write.biff;

public class FormulaRecord {
    public final Object value;

    public FormulaRecord(Object value) {
        this.value = value;
    }
}

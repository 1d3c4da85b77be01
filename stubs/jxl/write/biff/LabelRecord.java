// Stand-in for the spreadsheet library's label cell record; keeps what it is given.
package jxl.write.biff;

public class LabelRecord {
    public final Object value;

    public LabelRecord(Object value) {
        this.value = value;
    }
}

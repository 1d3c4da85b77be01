// Stand-in for the spreadsheet library's number cell record; keeps what it is given.
package jxl.write.biff;

public class NumberRecord {
    public final Object value;

    public NumberRecord(Object value) {
        this.value = value;
    }
}

// Stand-in for the spreadsheet library's boolean cell record; keeps what it is given.
package jxl.write.biff;

public class BooleanRecord {
    public final Object value;

    public BooleanRecord(Object value) {
        this.value = value;
    }
}

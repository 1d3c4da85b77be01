// Stand-in for the spreadsheet library's record of raw bytes; keeps what it is given.
package records;

public class RawBytesRecord {
    public final Object type;
    public final byte[] data;

    public RawBytesRecord(Object type, byte[] data) {
        this.type = type;
        this.data = data;
    }

    public byte[] getBytes() {
        return data;
    }
}

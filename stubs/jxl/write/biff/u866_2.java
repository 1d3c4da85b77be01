// Stand-in for a shortened spreadsheet-library cell record base; keeps what it is given.
package jxl.write.biff;

public class u866_2 {
    public final Object value;

    public u866_2(Object value) {
        this.value = value;
    }
}

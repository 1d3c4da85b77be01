// Stand-in for the spreadsheet library's locked-cell format base; keeps what it is given.
package cells;

public class LockedFormat {
    public final Object value;

    public LockedFormat(Object value) {
        this.value = value;
    }
}

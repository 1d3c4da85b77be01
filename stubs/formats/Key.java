// Stand-in for the spreadsheet library's format key (a record that gets an index when written).
package formats;

public interface Key {
    boolean isValid();

    int getIndex();

    boolean isInitialized();

    void setIndex(int index);
}

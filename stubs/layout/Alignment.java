// Stand-in for the spreadsheet library's alignment, used as a fixed format Key.
package layout;

import formats.Key;

public final class Alignment implements Key {
    public static final Alignment CENTRE = new Alignment(2);

    public final int value;

    private Alignment(int value) {
        this.value = value;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public int getIndex() {
        return value;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void setIndex(int index) {
    }
}

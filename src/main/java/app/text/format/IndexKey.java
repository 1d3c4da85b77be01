/*
 * Key identified by an int fixed at construction. Equality and hashing both use only that int, so
 * two keys built with the same index can stand in for each other as hash map keys. setIndex
 * ignores its argument, and the key always reports itself as valid and initialized.
 */
package app.text.format;

import formats.Key;

public final class IndexKey implements Key {
    public final int index;

    public IndexKey(int index) {
        this.index = index;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IndexKey)) {
            return false;
        }
        // Subclasses cannot occur because the class is final, so instanceof followed by comparing
        // the index is a full equality test.
        return this.index == ((IndexKey) obj).index;
    }

    @Override // formats.Key
    public int getIndex() {
        return this.index;
    }

    public int hashCode() {
        // Returns the index itself; keys built with 3 and 3 are equal and both hash to 3.
        return this.index;
    }

    @Override // formats.Key
    public boolean isInitialized() {
        return true;
    }

    @Override // formats.Key
    public boolean isValid() {
        return true;
    }

    @Override // formats.Key
    public void setIndex(int index) {
    }
}

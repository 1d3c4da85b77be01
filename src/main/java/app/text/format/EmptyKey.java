package app.text.format;

import formats.Key;

/**
 * Key that counts as equal to every other EmptyKey. It always reports index 14 and is always valid
 * and initialized. setIndex ignores its argument, so the index never changes.
 */
public final class EmptyKey implements Key {
    @Override // formats.Key
    public boolean isValid() {
        return true;
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        return object instanceof EmptyKey;
    }

    @Override // formats.Key
    public int getIndex() {
        return 14;
    }

    public int hashCode() {
        // Matches getIndex, and since all instances are equal they share one hash, as equals
        // requires.
        return 14;
    }

    @Override // formats.Key
    public boolean isInitialized() {
        return true;
    }

    @Override // formats.Key
    public void setIndex(int index) {
    }
}

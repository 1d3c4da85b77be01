// Stand-in for the spreadsheet library's number/date format record: a pattern that is a Key.
package formats;

public class FormatBase implements Key {
    public String pattern;
    public int index;
    public boolean initialized;

    /** Replaces every occurrence of target in text with replacement. */
    public final String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }

    @Override
    public boolean isValid() {
        return pattern != null;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
        initialized = true;
    }
}

// Stand-in for the player engine's format holder: the format a read may hand over.
package androidx.appcompat.widget;

import androidx.media3.common.Format;

public class u792_2 {
    public Format format;

    /** Clears the holder. */
    public void ՠ() {
        format = null;
    }
}

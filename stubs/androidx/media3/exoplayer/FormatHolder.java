// Stand-in for the player engine's format holder: the format a read may hand over.
package androidx.media3.exoplayer;

import androidx.media3.common.Format;

public class FormatHolder {
    public Format format;

    /** Clears the holder. */
    public void clear() {
        format = null;
    }
}

// Stand-in for the player engine's format holder: the format a read may hand over.
package androidx.appcompat.widget;

import androidx.media3.common.u78c_2;

public class u792_2 {
    public u78c_2 format;

    /** Clears the holder. */
    public void ՠ() {
        format = null;
    }
}

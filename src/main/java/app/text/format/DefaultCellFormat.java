package app.text.format;

import jxl.write.biff.u52a_2;

/**
 * Passes zero for both superclass arguments and declares no members.
 */
public final class DefaultCellFormat extends u52a_2 {
    protected DefaultCellFormat() {
        super(0, 0);
    }
}

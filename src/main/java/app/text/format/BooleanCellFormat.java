package app.text.format;

import cells.BooleanFormat;

import jxl.write.biff.u7a5_2;

/**
 * Passes null to the superclass constructor and adds no members.
 */
public final class BooleanCellFormat extends u7a5_2 implements BooleanFormat {
    protected BooleanCellFormat() {
        super(null);
    }
}

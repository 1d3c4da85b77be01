package app.text.format;

import cells.NumericFormat;

import jxl.write.biff.u789_2;

/**
 * Passes null to the superclass constructor and adds no members.
 */
public final class NumericCellFormat extends u789_2 implements NumericFormat {
    protected NumericCellFormat() {
        super(null);
    }
}

package app.text.format;

import cells.FontFormat;

import jxl.write.biff.u52e_2;

/**
 * Passes null to the superclass constructor and adds no members.
 */
public final class FontCellFormat extends u52e_2 implements FontFormat {
    protected FontCellFormat() {
        super(null);
    }
}

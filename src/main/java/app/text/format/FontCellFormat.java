package app.text.format;

import cells.FontFormat;

import jxl.write.biff.FontCellRecord;

/**
 * Passes null to the superclass constructor and adds no members.
 */
public final class FontCellFormat extends FontCellRecord implements FontFormat {
    protected FontCellFormat() {
        super(null);
    }
}

package app.text.format;

import cells.LabelFormat;

import jxl.write.biff.u866_2;

/**
 * Passes null to the superclass constructor and adds no members.
 */
public final class LabelCellFormat extends u866_2 implements LabelFormat {
    protected LabelCellFormat() {
        super(null);
    }
}

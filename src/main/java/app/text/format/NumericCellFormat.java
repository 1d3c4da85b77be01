/*
 * Number cell record tagged with the numeric format interface, whose constructor passes null to
 * its superclass.
 */
package app.text.format;

import cells.NumericFormat;

import jxl.write.biff.NumberRecord;

public final class NumericCellFormat extends NumberRecord implements NumericFormat {
    protected NumericCellFormat() {
        super(null);
    }
}

/*
 * Boolean cell record tagged with the boolean format interface, whose constructor passes null to
 * its superclass.
 */
package app.text.format;

import cells.BooleanFormat;

import jxl.write.biff.BooleanRecord;

public final class BooleanCellFormat extends BooleanRecord implements BooleanFormat {
    protected BooleanCellFormat() {
        super(null);
    }
}

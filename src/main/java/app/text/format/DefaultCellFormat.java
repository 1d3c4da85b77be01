/*
 * Blank cell record whose constructor passes zero for both superclass arguments.
 */
package app.text.format;

import jxl.write.biff.BlankRecord;

public final class DefaultCellFormat extends BlankRecord {
    protected DefaultCellFormat() {
        super(0, 0);
    }
}

/*
 * Label cell record tagged with the label format interface, whose constructor passes null to its
 * superclass.
 */
package app.text.format;

import cells.LabelFormat;

import jxl.write.biff.LabelRecord;

public final class LabelCellFormat extends LabelRecord implements LabelFormat {
    protected LabelCellFormat() {
        super(null);
    }
}

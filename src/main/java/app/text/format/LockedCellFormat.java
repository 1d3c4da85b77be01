/*
 * Locked format subclass whose constructor passes null to its superclass.
 */
package app.text.format;

import cells.LockedFormat;

public final class LockedCellFormat extends LockedFormat {
    protected LockedCellFormat() {
        super(null);
    }
}

/*
 * Raw bytes record whose getBytes override only delegates to the superclass, built by passing two
 * nulls to the superclass.
 */
package app.text.format;

import records.RawBytesRecord;

public final class RawBytesCellFormat extends RawBytesRecord {
    @Override // records.RawBytesRecord
    public final byte[] getBytes() {
        return super.getBytes();
    }

    protected RawBytesCellFormat() {
        super(null, null);
    }
}

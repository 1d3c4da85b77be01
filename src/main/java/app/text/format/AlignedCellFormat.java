/*
 * Writable cell format record with alignment helpers. The constructors choose a base font format
 * and pass either a key or centre alignment to the superclass. The single-argument setters forward
 * to the superclass with fixed companion values, so callers only pass the alignment they care
 * about.
 */
package app.text.format;

import formats.Key;

import jxl.write.biff.CellXFRecord;

public final class AlignedCellFormat extends CellXFRecord {
    public AlignedCellFormat(Key signatureKey) {
        // Uses the shared default font format, so CellFormats must already be initialized when
        // this constructor runs.
        super(CellFormats.defaultFormat, signatureKey);
    }

    public AlignedCellFormat(BaseCellFormat format) {
        super(format, layout.Alignment.CENTRE);
    }

    @Override
    public void setBorder(styles.Border border) {
        super.setBorder(border);
    }

    public AlignedCellFormat(BaseCellFormat format, Key signatureKey) {
        super(format, signatureKey);
    }

    public void setHorizontalAlignment(styles.HorizontalAlignment alignment) {
        // The horizontal alignment always goes with the default line style.
        super.setAlignment(alignment, styles.LineStyle.DEFAULT);
    }

    public void setVerticalAlignment(styles.VerticalAlignment alignment) {
        // The edge is fixed to DEFAULT and the horizontal part to GENERAL.
        super.setVerticalAlignment(styles.Edge.DEFAULT, alignment, styles.HorizontalAlignment.GENERAL);
    }

    /**
     * Throws NullPointerException on every call. The one-argument setVerticalAlignment reaches
     * the superclass version through super.
     */
    @Override
    public void setVerticalAlignment(styles.Edge edge, styles.VerticalAlignment alignment, styles.HorizontalAlignment horizontalAlignment) {
        throw null;
    }
}

package app.text.format;

import formats.Key;

import jxl.write.biff.u781_2;

public final class AlignedCellFormat extends u781_2 {
    /**
     * Reads CellFormats.defaultFormat. It is null if this constructor runs during CellFormats'
     * static block before that field is assigned.
     */
    public AlignedCellFormat(Key signatureKey) {
        super(CellFormats.defaultFormat, signatureKey);
    }

    public AlignedCellFormat(BaseCellFormat format) {
        super(format, layout.Alignment.CENTRE);
    }

    @Override
    public void ފ(styles.Border border) {
        super.ފ(border);
    }

    public AlignedCellFormat(BaseCellFormat format, Key signatureKey) {
        super(format, signatureKey);
    }

    public void setHorizontalAlignment(styles.HorizontalAlignment alignment) {
        super.ދ(alignment, styles.LineStyle.DEFAULT);
    }

    public void setVerticalAlignment(styles.VerticalAlignment alignment) {
        super.ތ(kotlinx.serialization.json.internal.u58f.Ԫ, alignment, styles.HorizontalAlignment.GENERAL);
    }

    /**
     * Throws NullPointerException on every call. setVerticalAlignment reaches the superclass
     * version through super.
     */
    @Override
    public void ތ(kotlinx.serialization.json.internal.u58f edge, styles.VerticalAlignment alignment, styles.HorizontalAlignment horizontalAlignment) {
        throw null;
    }
}

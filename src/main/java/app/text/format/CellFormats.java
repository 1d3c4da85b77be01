/*
 * Holds shared cell formats, each created once in the static initializer. The order of the
 * assignments matters, because every aligned format is built from a base format assigned above it.
 * dateAligned pairs a DateTimeFormat with the centred alignment.
 */
package app.text.format;

public abstract class CellFormats {
    public static final BaseCellFormat defaultFormat;
    public static final AlignedCellFormat defaultAligned;
    public static final AlignedCellFormat normalAligned;
    public static final BaseCellFormat normalFormat;
    public static final AlignedCellFormat dateAligned;

    static {
        defaultFormat = new BaseCellFormat();
        normalFormat = new BaseCellFormat(10, BaseCellFormat.normalWeight, styles.Colour.WHITE, styles.HorizontalAlignment.CENTRE, styles.BorderLineStyle.NONE);
        defaultAligned = new AlignedCellFormat(defaultFormat, layout.Alignment.CENTRE);
        normalAligned = new AlignedCellFormat(normalFormat);
        dateAligned = new AlignedCellFormat(new DateTimeFormat());
    }
}

/*
 * Font record for cells, built on one shared font name. The static fields hold that font name and
 * two weights, 400 for normal and 700 for bold. Each constructor passes the .value of every style
 * object to the writable font record. The shorter constructors fill in black text, general
 * alignment and no border.
 */
package app.text.format;

import jxl.write.biff.WritableFontRecord;

import styles.BoldStyle;
import styles.FontName;

public final class BaseCellFormat extends WritableFontRecord {
    public static final BoldStyle boldWeight;
    public static final FontName defaultFont;
    public static final BoldStyle normalWeight;

    static {
        defaultFont = new FontName("Arial", 3, 0);
        normalWeight = new BoldStyle(400);
        boldWeight = new BoldStyle(700);
    }

    public BaseCellFormat(int fontSize, BoldStyle fontWeight, styles.Colour colour, styles.HorizontalAlignment horizontalAlignment, styles.BorderLineStyle lineStyle) {
        super(defaultFont.name, fontSize, fontWeight.value, colour.value, horizontalAlignment.value, lineStyle.value);
    }

    public BaseCellFormat(int fontSize) {
        // Any size given here gets the bold weight, not the normal one.
        this(fontSize, boldWeight, styles.Colour.BLACK, styles.HorizontalAlignment.GENERAL, styles.BorderLineStyle.NONE);
    }

    public BaseCellFormat() {
        // Size 10 at normal weight; CellFormats.defaultFormat is built with this constructor.
        this(10, normalWeight, styles.Colour.BLACK, styles.HorizontalAlignment.GENERAL, styles.BorderLineStyle.NONE);
    }
}

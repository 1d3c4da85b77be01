package app.text.format;

import androidx.compose.animation.core.u865_2;
import androidx.emoji2.text.u78a_2;

import jxl.write.biff.uc80_2;

public final class BaseCellFormat extends uc80_2 {
    public static final u865_2 boldWeight;
    public static final u78a_2 defaultFont;
    public static final u865_2 normalWeight;

    static {
        u78a_2 font = new u78a_2("Arial", 3, 0);
        defaultFont = font;
        normalWeight = new u865_2(400);
        boldWeight = new u865_2(700);
    }

    public BaseCellFormat(int fontSize, u865_2 fontWeight, styles.Colour colour, styles.HorizontalAlignment horizontalAlignment, styles.BorderLineStyle lineStyle) {
        // Every style argument must be non-null because a field is read from each.
        super(defaultFont.Ԩ, fontSize, fontWeight.ހ, colour.value, horizontalAlignment.value, lineStyle.value);
    }

    /**
     * Bold, black, general alignment, no border. The no-argument form uses size 10 at normal
     * weight instead.
     */
    public BaseCellFormat(int fontSize) {
        this(fontSize, boldWeight, styles.Colour.BLACK, styles.HorizontalAlignment.GENERAL, styles.BorderLineStyle.NONE);
    }

    public BaseCellFormat() {
        this(10, normalWeight, styles.Colour.BLACK, styles.HorizontalAlignment.GENERAL, styles.BorderLineStyle.NONE);
    }
}

/*
 * Checks the predefined cell formats and their fonts, the setters of an aligned format, key
 * equality, and pattern replacement in DateTimeFormat. Style values are compared through their
 * value field against the raw numbers that the formats store.
 */
package app.text.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import styles.Colour;
import styles.HorizontalAlignment;

public class CellFormatsTest {
    /**
     * Every font checked here is Arial with no border line; only size, weight, colour and
     * alignment differ.
     */
    private static void assertFont(BaseCellFormat f, int size, int weight, Colour colour, HorizontalAlignment alignment) {
        assertEquals("Arial", f.name);
        assertEquals(size, f.size);
        assertEquals(weight, f.weight);
        assertEquals(colour.value, f.colour);
        assertEquals(alignment.value, f.alignment);
        assertEquals(styles.BorderLineStyle.NONE.value, f.line);
    }

    @Test
    public void predefinedFormatsReadBack() {
        assertFont(CellFormats.defaultFormat, 10, 400, Colour.BLACK, HorizontalAlignment.GENERAL);
        assertFont(CellFormats.normalFormat, 10, 400, Colour.WHITE, HorizontalAlignment.CENTRE);
        // Giving a size alone yields weight 700, unlike the 400 of the two predefined fonts.
        assertFont(new BaseCellFormat(12), 12, 700, Colour.BLACK, HorizontalAlignment.GENERAL);

        // assertSame shows that the aligned formats share the predefined font instances rather
        // than holding equal copies.
        assertSame(CellFormats.defaultFormat, CellFormats.defaultAligned.font);
        assertSame(layout.Alignment.CENTRE, CellFormats.defaultAligned.key);
        assertSame(CellFormats.normalFormat, CellFormats.normalAligned.font);
        assertSame(layout.Alignment.CENTRE, CellFormats.normalAligned.key);
        assertSame(CellFormats.defaultFormat, CellFormats.dateAligned.font);
        assertEquals(";;;", ((DateTimeFormat) CellFormats.dateAligned.key).pattern);
    }

    @Test
    public void alignedSettersChangeWhatTheFormatHolds() {
        AlignedCellFormat f = new AlignedCellFormat(new BaseCellFormat());
        styles.VerticalAlignment vertical = new styles.VerticalAlignment();
        styles.Border border = new styles.Border();

        // lineStyle and edge are never set here, yet they read back as their DEFAULT values once
        // these setters have run.
        f.setHorizontalAlignment(HorizontalAlignment.CENTRE);
        f.setVerticalAlignment(vertical);
        f.setBorder(border);

        assertSame(HorizontalAlignment.CENTRE, f.horizontalAlignment);
        assertSame(styles.LineStyle.DEFAULT, f.lineStyle);
        assertSame(vertical, f.verticalAlignment);
        assertSame(styles.Edge.DEFAULT, f.edge);
        assertSame(border, f.border);
    }

    @Test
    public void keysCompareAndHashByIndex() {
        IndexKey three = new IndexKey(3);
        // setIndex leaves an IndexKey's index, equality and hash at the constructor's 3.
        three.setIndex(5);
        assertEquals(new IndexKey(3), three);
        assertEquals(new IndexKey(3).hashCode(), three.hashCode());
        assertEquals(3, three.getIndex());
        assertNotEquals(new IndexKey(4), three);
        assertNotEquals(three, new EmptyKey());

        EmptyKey empty = new EmptyKey();
        // Any two EmptyKeys are equal, and hash and index stay 14 even after setIndex(5).
        empty.setIndex(5);
        assertEquals(new EmptyKey(), empty);
        assertEquals(14, empty.hashCode());
        assertEquals(14, empty.getIndex());
        assertNotEquals(empty, three);
    }

    @Test
    public void dateTimeFormatReplacesEveryOccurrence() {
        DateTimeFormat f = new DateTimeFormat();
        // Every match is replaced, not just the first: both a's become AM/PM, and in ss.SS only
        // the capital S's change, giving ss.00.
        assertEquals("h AM/PM AM/PM", f.replace("h a a", "a", "AM/PM"));
        assertEquals("ss.00", f.replace("ss.SS", "S", "0"));
    }
}

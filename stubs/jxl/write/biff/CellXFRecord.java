// Stand-in for the spreadsheet library's cell XF record (a cell format); keeps what it is given.
package jxl.write.biff;

import formats.Key;

public class CellXFRecord {
    public final WritableFontRecord font;
    public final Key key;
    public styles.Border border;
    public styles.HorizontalAlignment horizontalAlignment;
    public styles.LineStyle lineStyle;
    public styles.Edge edge;
    public styles.VerticalAlignment verticalAlignment;
    public styles.HorizontalAlignment edgeAlignment;

    public CellXFRecord(WritableFontRecord font, Key key) {
        this.font = font;
        this.key = key;
    }

    public void setBorder(styles.Border border) {
        this.border = border;
    }

    public void setAlignment(styles.HorizontalAlignment alignment, styles.LineStyle lineStyle) {
        this.horizontalAlignment = alignment;
        this.lineStyle = lineStyle;
    }

    public void setVerticalAlignment(styles.Edge edge, styles.VerticalAlignment alignment, styles.HorizontalAlignment horizontalAlignment) {
        this.edge = edge;
        this.verticalAlignment = alignment;
        this.edgeAlignment = horizontalAlignment;
    }
}

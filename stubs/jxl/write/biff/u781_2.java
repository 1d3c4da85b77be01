// Stand-in for the spreadsheet library's shortened cell format; keeps what it is given.
package jxl.write.biff;

import formats.Key;

public class u781_2 {
    public final WritableFontRecord font;
    public final Key key;
    public styles.Border border;
    public styles.HorizontalAlignment horizontalAlignment;
    public styles.LineStyle lineStyle;
    public kotlinx.serialization.json.internal.u58f edge;
    public styles.VerticalAlignment verticalAlignment;
    public styles.HorizontalAlignment edgeAlignment;

    public u781_2(WritableFontRecord font, Key key) {
        this.font = font;
        this.key = key;
    }

    public void ފ(styles.Border border) {
        this.border = border;
    }

    public void ދ(styles.HorizontalAlignment alignment, styles.LineStyle lineStyle) {
        this.horizontalAlignment = alignment;
        this.lineStyle = lineStyle;
    }

    public void ތ(kotlinx.serialization.json.internal.u58f edge, styles.VerticalAlignment alignment, styles.HorizontalAlignment horizontalAlignment) {
        this.edge = edge;
        this.verticalAlignment = alignment;
        this.edgeAlignment = horizontalAlignment;
    }
}

/*
 * Cell that can take a Style and reports its own cell type, which it declares again here after
 * inheriting it from Cell.
 */
package app.text.format;

import cells.Cell;
import cells.CellType;

import formats.Style;

public interface CellFormatter extends Cell {
    void applyStyle(Style style);

    @Override
    CellType getType();
}

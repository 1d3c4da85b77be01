// Stand-in for the spreadsheet library's cell.
package cells;

public interface Cell {
    CellType getType();
}

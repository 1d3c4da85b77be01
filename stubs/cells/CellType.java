// Stand-in for the spreadsheet library's cell type (a type only).
package cells;

public class CellType {
}

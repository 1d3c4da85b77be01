// Stand-in for the spreadsheet library's FormulaFormat marker interface.
package cells;

public interface FormulaFormat {
}

// Stand-in for the spreadsheet library's NumericFormat marker interface.
package cells;

public interface NumericFormat {
}

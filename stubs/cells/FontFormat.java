// Stand-in for the spreadsheet library's FontFormat marker interface.
package cells;

public interface FontFormat {
}

// Stand-in for the spreadsheet library's BooleanFormat marker interface.
package cells;

public interface BooleanFormat {
}

// Stand-in for the spreadsheet library's LabelFormat marker interface.
package cells;

public interface LabelFormat {
}

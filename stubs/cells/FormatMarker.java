// Stand-in for the spreadsheet library's FormatMarker marker interface.
package cells;

public interface FormatMarker {
}

// Stand-in for the spreadsheet library's cell style (a type only).
package formats;

public class Style {
}

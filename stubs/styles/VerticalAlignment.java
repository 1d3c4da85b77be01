// Stand-in for the spreadsheet library's vertical alignment (a value type).
package styles;

public class VerticalAlignment {
}

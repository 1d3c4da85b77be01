// Stand-in for the spreadsheet library's cell border (a value type).
package styles;

public class Border {
}

/*
 * Format whose instance initializer sets the pattern by making two text substitutions on a fixed
 * string.
 */
package app.text.format;

import java.text.SimpleDateFormat;

import formats.FormatBase;

public final class DateTimeFormat extends FormatBase {
    {
        String format = ";;;";
        pattern = replace(replace(format, "a", "AM/PM"), "S", "0");
        new SimpleDateFormat(format);
    }
}

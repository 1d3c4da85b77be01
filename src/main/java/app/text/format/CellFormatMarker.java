/*
 * Marker interface that adds no members, grouping this package's formats under the inherited
 * format marker.
 */
package app.text.format;

import cells.FormatMarker;

public interface CellFormatMarker extends FormatMarker {
}

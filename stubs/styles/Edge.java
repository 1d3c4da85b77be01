// Stand-in for the border edge that the cell format takes with a vertical alignment.
package styles;

public final class Edge {
    public static final Edge DEFAULT = new Edge();
}

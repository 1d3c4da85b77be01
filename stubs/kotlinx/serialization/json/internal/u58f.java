// Stand-in for the shortened border-edge type the cell format takes.
package kotlinx.serialization.json.internal;

public final class u58f {
    public static final u58f Ԫ = new u58f();
}

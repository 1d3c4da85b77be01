// Stand-in for the player engine's track format: its sample MIME type.
package androidx.media3.common;

public class u78c_2 {
    public final String ދ;

    public u78c_2(String sampleMimeType) {
        this.ދ = sampleMimeType;
    }
}

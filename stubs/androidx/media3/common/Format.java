// Stand-in for the player engine's track format: its sample MIME type.
package androidx.media3.common;

public class Format {
    public final String sampleMimeType;

    public Format(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}

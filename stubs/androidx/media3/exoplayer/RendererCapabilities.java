// Stand-in for the player engine's renderer capabilities: packs the support flags into one int.
package androidx.media3.exoplayer;

public interface RendererCapabilities {
    static int create(int formatSupport, int adaptiveSupport, int tunnelingSupport) {
        return formatSupport | adaptiveSupport | tunnelingSupport;
    }
}

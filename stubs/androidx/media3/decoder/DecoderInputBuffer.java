// Stand-in for the player engine's decoder input buffer: a sample's data, time and flags.
package androidx.media3.decoder;

import java.nio.ByteBuffer;

public class DecoderInputBuffer {
    public static final int END_OF_STREAM = 4;
    public static final int DECODE_ONLY = 0x80000000;
    public ByteBuffer data;
    public long timeUs;
    public int flags;
    private final int paddingSize;

    /** The replacement mode is always "allocate anew when too small" here. */
    public DecoderInputBuffer(int bufferReplacementMode, int paddingSize) {
        this.paddingSize = paddingSize;
    }

    public void clear() {
        flags = 0;
        if (data != null) {
            data.clear();
        }
    }

    public boolean isEndOfStream() {
        return (flags & END_OF_STREAM) != 0;
    }

    public boolean isDecodeOnly() {
        return (flags & DECODE_ONLY) != 0;
    }

    /** Flips the data so it can be read. */
    public void flip() {
        data.flip();
    }

    public void put(byte[] bytes) {
        if (data == null || data.remaining() < bytes.length) {
            data = ByteBuffer.allocate(bytes.length + paddingSize);
        }
        data.put(bytes);
    }
}

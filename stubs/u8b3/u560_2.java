// Stand-in for the player engine's decoder input buffer: a sample's data, time and flags.
package u8b3;

import java.nio.ByteBuffer;

public class u560_2 {
    public static final int END_OF_STREAM = 4;
    public static final int DECODE_ONLY = 0x80000000;
    public ByteBuffer ނ;
    public long ބ;
    public int flags;
    private final int paddingSize;

    /** The replacement mode is always "allocate anew when too small" here. */
    public u560_2(int bufferReplacementMode, int paddingSize) {
        this.paddingSize = paddingSize;
    }

    public void clear() {
        flags = 0;
        if (ނ != null) {
            ނ.clear();
        }
    }

    public boolean isEndOfStream() {
        return (flags & END_OF_STREAM) != 0;
    }

    public boolean isDecodeOnly() {
        return (flags & DECODE_ONLY) != 0;
    }

    /** Flips the data so it can be read. */
    public void ԭ() {
        ނ.flip();
    }

    public void put(byte[] data) {
        if (ނ == null || ނ.remaining() < data.length) {
            ނ = ByteBuffer.allocate(data.length + paddingSize);
        }
        ނ.put(data);
    }
}

// Stand-in for the player engine's parsable byte array: wraps bytes and reads from a position.
package androidx.media3.common.util;

public class ParsableByteArray {
    private byte[] data = new byte[0];
    private int position;
    private int limit;

    /** Wraps data up to limit, reading from 0. */
    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** Reads a little-endian int. */
    public int readLittleEndianInt() {
        int value = (data[position] & 0xFF) | (data[position + 1] & 0xFF) << 8
                | (data[position + 2] & 0xFF) << 16 | (data[position + 3] & 0xFF) << 24;
        position += 4;
        return value;
    }
}

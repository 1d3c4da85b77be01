// Stand-in for the player engine's parsable byte array: wraps bytes and reads from a position.
package u8b0;

public class u787_2 {
    private byte[] data = new byte[0];
    private int position;
    private int limit;

    /** Wraps data up to limit, reading from 0. */
    public void ޑ(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void ޓ(int position) {
        this.position = position;
    }

    /** Reads a little-endian int. */
    public int ՠ() {
        int value = (data[position] & 0xFF) | (data[position + 1] & 0xFF) << 8
                | (data[position + 2] & 0xFF) << 16 | (data[position + 3] & 0xFF) << 24;
        position += 4;
        return value;
    }
}

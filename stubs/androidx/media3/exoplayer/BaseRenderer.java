// Stand-in for the player engine's base renderer: a track type, a format holder, a stream of samples to read, and the hooks its renderers override.
package androidx.media3.exoplayer;

import androidx.media3.common.Format;
import androidx.media3.decoder.DecoderInputBuffer;

import java.util.ArrayDeque;

public abstract class BaseRenderer {
    public final int trackType;
    public final FormatHolder formatHolder = new FormatHolder();
    public Stream stream;
    private boolean readToEnd;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
    }

    /** Hands the renderer a stream, as the engine does when it enables a renderer. */
    public final void enable(Format[] formats, Stream stream, long positionUs, long offsetUs) {
        this.stream = stream;
        this.readToEnd = false;
        onStreamChanged(formats, positionUs, offsetUs);
        onPositionReset(false, positionUs);
    }

    /** Whether the stream has been read up to its end. */
    public final boolean hasReadStreamToEnd() {
        return readToEnd;
    }

    /** Reads the next sample into the buffer: -4 when one was read, -3 when none is ready. */
    public final int readSource(FormatHolder formatHolder, DecoderInputBuffer buffer, int flags) {
        int result = stream.read(buffer);
        if (result == -4 && buffer.isEndOfStream()) {
            readToEnd = true;
        }
        return result;
    }

    public void handleMessage(int messageType, Object message) {
    }

    public abstract String getName();

    public abstract boolean isEnded();

    public abstract boolean isReady();

    public void onDisabled() {
    }

    public void onPositionReset(boolean joining, long positionUs) {
    }

    public void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs) {
    }

    public abstract void render(long positionUs, long elapsedRealtimeUs);

    public abstract int supportsFormat(Format format);

    /** The samples of one track, in order, and then maybe its end. */
    public static final class Stream {
        private final ArrayDeque<Object[]> samples = new ArrayDeque<>();
        private boolean ended;

        public void add(long timeUs, byte[] data, boolean decodeOnly) {
            samples.add(new Object[]{timeUs, data, decodeOnly ? DecoderInputBuffer.DECODE_ONLY : 0});
        }

        public void end() {
            ended = true;
        }

        int read(DecoderInputBuffer buffer) {
            Object[] sample = samples.poll();
            if (sample == null) {
                if (!ended) {
                    return -3;
                }
                buffer.flags = DecoderInputBuffer.END_OF_STREAM;
                return -4;
            }
            buffer.timeUs = (Long) sample[0];
            buffer.flags = (Integer) sample[2];
            buffer.put((byte[]) sample[1]);
            return -4;
        }
    }
}

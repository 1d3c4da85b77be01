/*
 * Media3 renderer for camera motion tracks. It reads samples slightly ahead of the playback
 * position, parses each 16-byte sample into three floats and sends them to the listener with a
 * time relative to the stream. The listener arrives through handleMessage and may be null; samples
 * are then still read, but not parsed or delivered. lastSampleTimeUs records how far reading has
 * gone, and a position reset clears it and also resets the listener.
 */
package app.video.orientation;

import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.BaseRenderer;
import androidx.media3.exoplayer.RendererCapabilities;

import java.nio.ByteBuffer;

public final class CameraMotionRenderer extends BaseRenderer {
    public CameraMotionListener listener;
    public long lastSampleTimeUs;
    public long streamOffsetUs;
    public final DecoderInputBuffer inputBuffer = new DecoderInputBuffer(1, 0);
    public final ParsableByteArray scratch = new ParsableByteArray();

    public CameraMotionRenderer() {
        super(6);
    }

    @Override
    public final void handleMessage(int messageType, Object message) {
        // Only message type 8 is handled, and it replaces the listener; a null message clears it.
        // Every other message type is ignored.
        if (messageType == 8) {
            this.listener = (CameraMotionListener) message;
        }
    }

    @Override
    public final String getName() {
        return "CameraMotionRenderer";
    }

    @Override
    public final boolean isEnded() {
        // Ends once the source has been read to its end, whether or not a listener is set.
        return hasReadStreamToEnd();
    }

    @Override
    public final boolean isReady() {
        // Never holds back player readiness, since nothing here has to be buffered before playing.
        return true;
    }

    @Override
    public final void onDisabled() {
        if (this.listener != null) {
            this.listener.onReset();
        }
    }

    @Override
    public final void onPositionReset(boolean joining, long positionUs) {
        // Long.MIN_VALUE makes the loop condition in render true again, so reading starts over
        // from the new position.
        this.lastSampleTimeUs = Long.MIN_VALUE;
        if (this.listener != null) {
            this.listener.onReset();
        }
    }

    @Override
    public final void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs) {
        // The offset is kept so that sample times can be made relative to the stream before they
        // are delivered.
        this.streamOffsetUs = offsetUs;
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        float[] rotation;
        // Reads until a sample lies 100000 µs past the playback position. For example, at position
        // 2000000 it stops after reading a sample stamped 2100000 or later.
        while (!hasReadStreamToEnd() && this.lastSampleTimeUs < 100000 + positionUs) {
            this.inputBuffer.clear();
            this.formatHolder.clear();
            // Any read result other than -4, or a buffer marked end of stream, ends this call; the
            // next render call tries again.
            if (readSource(this.formatHolder, this.inputBuffer, 0) != -4 || this.inputBuffer.isEndOfStream()) {
                return;
            }
            // This is updated even for decode-only samples, so skipped samples still move the
            // read-ahead window forward.
            this.lastSampleTimeUs = this.inputBuffer.timeUs;
            if (this.listener != null && !this.inputBuffer.isDecodeOnly()) {
                // Flips the buffer so reading starts at 0 and stops where the written data ends.
                this.inputBuffer.flip();
                ByteBuffer byteBuffer = this.inputBuffer.data;
                // A sample holds a 4-byte header followed by three little-endian floats.
                if (byteBuffer.remaining() != 16) {
                    // A sample of any other length gives no rotation and is dropped without
                    // notice.
                    rotation = null;
                } else {
                    // The scratch reader reads the buffer's backing array directly, and its
                    // position skips the array offset and the header.
                    this.scratch.reset(byteBuffer.limit(), byteBuffer.array());
                    this.scratch.setPosition(byteBuffer.arrayOffset() + 4);
                    float[] values = new float[3];
                    for (int i = 0; i < 3; i++) {
                        values[i] = Float.intBitsToFloat(this.scratch.readLittleEndianInt());
                    }
                    rotation = values;
                }
                if (rotation != null) {
                    // For example, a sample stamped 5000000 with an offset of 1000000 reaches the
                    // listener as 4000000.
                    this.listener.onCameraMotion(this.lastSampleTimeUs - this.streamOffsetUs, rotation);
                }
            }
        }
    }

    @Override
    public final int supportsFormat(Format format) {
        // Only the camera motion MIME type gets a nonzero support level; every other format gets
        // 0, so the player never gives this renderer other tracks.
        return "application/x-camera-motion".equals(format.sampleMimeType) ? RendererCapabilities.create(4, 0, 0)
                : RendererCapabilities.create(0, 0, 0);
    }
}

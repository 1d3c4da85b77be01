/*
 * Records that the SurfaceTexture has a new frame by setting the renderer's frameAvailable flag.
 * It does no other work, so several frames that arrive before the flag is read leave just one
 * pending mark.
 */
package app.video.orientation;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final TextureRenderer renderer;

    public FrameAvailableListener(TextureRenderer renderer) {
        this.renderer = renderer;
    }

    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.renderer.frameAvailable.set(true);
    }
}

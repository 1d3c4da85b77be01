// Stand-in for the shortened lambda the 360° renderer posts: hands the new SurfaceTexture to its view.
package androidx.appcompat.app;

import android.graphics.SurfaceTexture;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

public final class u7a2_2 implements Runnable {
    private final Object target;
    private final int kind;
    private final Object value;

    public u7a2_2(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 20:
                ((SphericalGLSurfaceView) target).onSurfaceTextureAvailable((SurfaceTexture) value);
                break;
        }
    }
}

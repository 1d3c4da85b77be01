// Stand-in for the player engine's 360° video view: a GLSurfaceView that sets up the app's renderers, touch and head-tracking listeners as the engine's view does.
package androidx.media3.exoplayer.video.spherical;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import app.video.orientation.CameraMotionListener;
import app.video.orientation.HeadTrackingSensorListener;
import app.video.orientation.SphericalRenderer;
import app.video.orientation.TextureRenderer;
import app.video.orientation.TouchOrientationListener;

public class SphericalGLSurfaceView extends GLSurfaceView {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final TextureRenderer textureRenderer = new TextureRenderer();
    public final SphericalRenderer renderer = new SphericalRenderer(this, textureRenderer);
    public final TouchOrientationListener touchListener;
    public final HeadTrackingSensorListener sensorListener;
    private final SensorManager sensorManager;
    public SurfaceTexture surfaceTexture;

    public SphericalGLSurfaceView(Context context) {
        super(context);
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        touchListener = new TouchOrientationListener(context, renderer);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        sensorListener = new HeadTrackingSensorListener(windowManager.getDefaultDisplay(), touchListener, renderer);
        setEGLContextClientVersion(2);
        setRenderer(renderer);
        setOnTouchListener(touchListener);
    }

    /** The listener the camera-motion renderer is given (message 8). */
    public CameraMotionListener getCameraMotionListener() {
        return textureRenderer;
    }

    /** Where the player's video goes: the texture the renderer made. */
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This stub looks up only the plain rotation-vector sensor; the engine's view tries the
        // game rotation vector first and falls back to this one.
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (sensor != null) {
            // Registration follows attach and detach here, whereas the engine's view registers
            // between onResume and onPause.
            sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_FASTEST);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        sensorManager.unregisterListener(sensorListener);
        super.onDetachedFromWindow();
    }
}

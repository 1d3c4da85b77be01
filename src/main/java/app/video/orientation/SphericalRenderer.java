package app.video.orientation;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Orientation updates write the shared matrices under this object's lock, and drawing reads them
 * under the same lock.
 */
public final class SphericalRenderer implements GLSurfaceView.Renderer, OrientationListener {
    public final TextureRenderer listener;
    public final float[] mvpMatrix;
    public final float[] orientationMatrix;
    public final float[] pitchMatrix;
    public float roll;
    public final float[] sensorMatrix;
    public final SphericalGLSurfaceView surfaceView;
    public final float[] viewMatrix;
    public final float[] yawMatrix;
    public final float[] projectionMatrix = new float[16];
    public float pitch = 0.0f;

    public SphericalRenderer(SphericalGLSurfaceView surfaceView, TextureRenderer listener) {
        this.surfaceView = surfaceView;
        this.listener = listener;
        float[] sensor = new float[16];
        this.sensorMatrix = sensor;
        float[] pitchRotation = new float[16];
        this.pitchMatrix = pitchRotation;
        float[] yawRotation = new float[16];
        this.yawMatrix = yawRotation;
        float[] view = new float[16];
        this.viewMatrix = view;
        float[] orientation = new float[16];
        this.orientationMatrix = orientation;
        float[] mvp = new float[16];
        this.mvpMatrix = mvp;
        Matrix.setIdentityM(sensor, 0);
        Matrix.setIdentityM(pitchRotation, 0);
        Matrix.setIdentityM(yawRotation, 0);
        // Starts at pi, the same starting roll as TouchOrientationListener.
        this.roll = 3.1415927f;
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onDrawFrame(GL10 gl) {
        synchronized (this) {
            float[] orientation = this.orientationMatrix;
            float[] sensor = this.sensorMatrix;
            // Order matters: yaw is applied first, then sensor, then pitch, because multiplication
            // is column-major and right-to-left.
            Matrix.multiplyMM(orientation, 0, sensor, 0, this.yawMatrix, 0);
            float[] view = this.viewMatrix;
            float[] pitchRotation = this.pitchMatrix;
            Matrix.multiplyMM(view, 0, pitchRotation, 0, orientation, 0);
        }
        float[] mvp = this.mvpMatrix;
        // projectionMatrix is written only in onSurfaceChanged, another GL callback, so it is read
        // here without the lock.
        Matrix.multiplyMM(mvp, 0, this.projectionMatrix, 0, this.viewMatrix, 0);
        this.listener.drawFrame(mvp);
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        // Landscape keeps a 90-degree horizontal field of view. Example: at 1920x1080,
        // tan(45°)/1.78 is 0.5625 and atan is about 29.4°, giving about 58.7° vertically. Portrait
        // uses 90° vertically.
        float aspectRatio = (float) width / height;
        boolean isLandscape = aspectRatio > 1.0f;
        float degrees = 90.0f;
        if (isLandscape) {
            double halfFovDegrees = 45.0f;
            degrees = (float) (Math.toDegrees(Math.atan(Math.tan(Math.toRadians(halfFovDegrees)) / aspectRatio)) * 2.0d);
        }
        Matrix.perspectiveM(this.projectionMatrix, 0, degrees, aspectRatio, 0.1f, 100.0f);
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public final synchronized void onSurfaceCreated(GL10 gl, EGLConfig config) {
        SurfaceTexture surfaceTexture = this.listener.getSurfaceTexture();
        SphericalGLSurfaceView sphericalGLSurfaceView = this.surfaceView;
        // Posted through the view's mainHandler instead of being called directly from this GL
        // callback.
        sphericalGLSurfaceView.mainHandler.post(() -> sphericalGLSurfaceView.onSurfaceTextureAvailable(surfaceTexture));
    }

    @Override // app.video.orientation.OrientationListener
    public final synchronized void onOrientationChanged(float roll, float[] rotationMatrix) {
        System.arraycopy(rotationMatrix, 0, this.sensorMatrix, 0, this.sensorMatrix.length);
        this.roll = -roll;
        // The pitch axis is rebuilt from the new roll, so a roll change re-tilts the existing
        // pitch without touch input.
        Matrix.setRotateM(this.pitchMatrix, 0, -this.pitch, (float) Math.cos(this.roll), (float) Math.sin(this.roll), 0.0f);
    }
}

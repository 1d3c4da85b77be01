/*
 * GL renderer for spherical video. For each frame it combines the sensor matrix, a yaw rotation
 * and a pitch rotation into a view matrix, then applies the perspective projection. It hands the
 * result to the TextureRenderer to draw. Sensor updates arrive through onOrientationChanged, and
 * the touch listener writes pitchMatrix and yawMatrix while holding this object's lock.
 * onDrawFrame reads all three under the same lock, so each frame sees one consistent set.
 */
package app.video.orientation;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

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
    /**
     * Written by the touch listener under this object's lock; onOrientationChanged reads it to
     * rebuild the pitch matrix.
     */
    public float pitch = 0.0f;

    public SphericalRenderer(SphericalGLSurfaceView surfaceView, TextureRenderer listener) {
        this.surfaceView = surfaceView;
        this.listener = listener;
        this.sensorMatrix = new float[16];
        this.pitchMatrix = new float[16];
        this.yawMatrix = new float[16];
        this.viewMatrix = new float[16];
        this.orientationMatrix = new float[16];
        this.mvpMatrix = new float[16];
        // Starting from identity matrices means frames drawn before any sensor or touch input show
        // the view untransformed.
        Matrix.setIdentityM(this.sensorMatrix, 0);
        Matrix.setIdentityM(this.pitchMatrix, 0);
        Matrix.setIdentityM(this.yawMatrix, 0);
        // Starts at pi, the same value the touch listener starts with, until the first sensor
        // event replaces it.
        this.roll = 3.1415927f;
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onDrawFrame(GL10 gl) {
        synchronized (this) {
            // Computes orientation = sensor × yaw, then view = pitch × orientation, so pitch is
            // the leftmost factor.
            Matrix.multiplyMM(this.orientationMatrix, 0, this.sensorMatrix, 0, this.yawMatrix, 0);
            Matrix.multiplyMM(this.viewMatrix, 0, this.pitchMatrix, 0, this.orientationMatrix, 0);
        }
        // Runs outside the lock because only onSurfaceChanged writes projectionMatrix, and
        // GLSurfaceView calls both methods on its GL thread.
        Matrix.multiplyMM(this.mvpMatrix, 0, this.projectionMatrix, 0, this.viewMatrix, 0);
        this.listener.drawFrame(this.mvpMatrix);
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        float aspectRatio = (float) width / height;
        boolean isLandscape = aspectRatio > 1.0f;
        float degrees = 90.0f;
        // A landscape view keeps a 90-degree horizontal field of view. For 1920x1080 the aspect
        // ratio is about 1.778, and atan(1 / 1.778) is about 29.36 degrees, giving a vertical
        // field of about 58.7 degrees. Portrait keeps 90 degrees vertical.
        if (isLandscape) {
            double halfFovDegrees = 45.0f;
            degrees = (float) (Math.toDegrees(Math.atan(Math.tan(Math.toRadians(halfFovDegrees)) / aspectRatio)) * 2.0d);
        }
        // The near plane is at 0.1 and the far plane at 100.
        Matrix.perspectiveM(this.projectionMatrix, 0, degrees, aspectRatio, 0.1f, 100.0f);
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public final synchronized void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Gets the texture on the GL thread, where the TextureRenderer creates it.
        SurfaceTexture surfaceTexture = this.listener.getSurfaceTexture();
        // Posted through the view's mainHandler instead of being called directly from this GL
        // callback.
        this.surfaceView.mainHandler.post(() -> this.surfaceView.onSurfaceTextureAvailable(surfaceTexture));
    }

    @Override // app.video.orientation.OrientationListener
    public final synchronized void onOrientationChanged(float roll, float[] rotationMatrix) {
        // Copies the values because the sensor listener overwrites its array on the next event.
        System.arraycopy(rotationMatrix, 0, this.sensorMatrix, 0, this.sensorMatrix.length);
        this.roll = -roll;
        // Rebuilds the pitch rotation around the axis (cos roll, sin roll, 0), so changes in roll
        // tilt the pitch axis. A sensor roll of 0 gives the x axis.
        Matrix.setRotateM(this.pitchMatrix, 0, -this.pitch, (float) Math.cos(this.roll), (float) Math.sin(this.roll), 0.0f);
    }
}

/*
 * Drives a SphericalGLSurfaceView under Robolectric. The tests cover touch drags that turn yaw and
 * pitch, a tap that still clicks, and rotation-vector events that reach both the touch listener
 * and the renderer only while the view is attached. They also check the projection's field of view
 * and the draw matrix built from the projection, pitch, sensor and yaw matrices plus camera
 * motion. CameraMotionRenderer is also fed stream samples directly, to see which reach its
 * listener and with what times.
 */
package app.video.orientation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.BaseRenderer;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SphericalViewTest {
    private static final Format[] FORMATS = {new Format("application/x-camera-motion")};
    private Activity activity;
    private SphericalGLSurfaceView view;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new SphericalGLSurfaceView(activity);
    }

    private void touch(int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, action, x, y, 0));
    }

    private void drag(float x, float y, float toX, float toY) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_MOVE, toX, toY);
        touch(MotionEvent.ACTION_UP, toX, toY);
    }

    /**
     * 16 little-endian bytes: a leading int 0, then the x, y and z floats, which the listener
     * receives as the rotation array.
     */
    private static byte[] sample(float x, float y, float z) {
        return ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN).putInt(0).putFloat(x).putFloat(y).putFloat(z).array();
    }

    private static float[] rotation(float degrees, float x, float y, float z) {
        float[] m = new float[16];
        Matrix.setRotateM(m, 0, degrees, x, y, z);
        return m;
    }

    /**
     * Multiplies left to right, so times(a, b, c) is a·b·c and c acts first on a vector; with one
     * matrix, the argument itself is returned.
     */
    private static float[] times(float[]... matrices) {
        float[] result = matrices[0];
        for (int i = 1; i < matrices.length; i++) {
            float[] product = new float[16];
            Matrix.multiplyMM(product, 0, result, 0, matrices[i], 0);
            result = product;
        }
        return result;
    }

    @Test
    public void dragTurnsYawAndClampsPitchAndTapClicks() {
        drag(100, 100, 200, 100);
        // A 100 px drag to the right gives a yaw angle of 4 degrees, i.e. 25 px per degree, drawn
        // as a -4 degree turn about Y.
        assertEquals(4f, view.touchListener.angles.x, 1e-4f);
        assertArrayEquals(rotation(-4, 0, 1, 0), view.renderer.yawMatrix, 1e-5f);
        // A 1200 px drag down stops pitch at -45 degrees, its limit, drawn as a 45 degree turn
        // about -X.
        drag(200, 100, 200, 1300);
        assertEquals(-45f, view.renderer.pitch, 1e-4f);
        assertArrayEquals(rotation(45, -1, 0, 0), view.renderer.pitchMatrix, 1e-5f);

        boolean[] clicked = {false};
        view.setOnClickListener(v -> clicked[0] = true);
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        touch(MotionEvent.ACTION_UP, 50, 50);
        assertTrue(clicked[0]);
    }

    @Test
    public void rotationVectorReachesBothListenersWhileAttached() {
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        shadowOf(sensors).addSensor(sensor);
        // Attaching the view is what registers its sensor listener with the shadowed manager.
        activity.setContentView(view);
        // Held upright (roll pi) and turned 30° about the screen's normal: pi - 30°.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(new float[]{0.6830127f, -0.1830127f, 0.1830127f, 0.6830127f}).setTimestamp(1).build());
        assertEquals(Math.toRadians(150), view.touchListener.roll, 1e-5);
        assertEquals(Math.toRadians(150), view.renderer.roll, 1e-5);
        // Relative to the first reading: identity, then turned 90° about the screen's normal.
        assertArrayEquals(rotation(0, 1, 0, 0), view.renderer.sensorMatrix, 1e-5f);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(new float[]{0.35355339f, -0.61237243f, 0.61237243f, 0.35355339f}).setTimestamp(2).build());
        assertArrayEquals(rotation(-90, 0, 0, 1), view.renderer.sensorMatrix, 1e-5f);

        // Replacing the content detaches the view, which must then unregister its sensor listener.
        activity.setContentView(new android.view.View(activity));
        assertFalse(shadowOf(sensors).hasListener(view.sensorListener));
    }

    @Test
    public void projectionKeepsNinetyDegreesAcross() {
        view.renderer.onSurfaceChanged(null, 1920, 1080);
        // projectionMatrix[5] is the cotangent of half the vertical angle. At 1920x1080, a 90
        // degree width gives 2·atan(tan 45°·1080/1920) = 2·atan(0.5625) ≈ 58.7 degrees of height;
        // in portrait the long side is vertical and gets the 90 degrees.
        assertEquals(58.7, 2 * Math.toDegrees(Math.atan(1 / view.renderer.projectionMatrix[5])), 0.05);
        view.renderer.onSurfaceChanged(null, 1080, 1920);
        assertEquals(90, 2 * Math.toDegrees(Math.atan(1 / view.renderer.projectionMatrix[5])), 1e-3);
    }

    @Test
    public void drawFrameGetsMvpTurnedByCameraMotionUntilReset() {
        view.renderer.onSurfaceCreated(null, null);
        // Runs pending main-thread work so that the texture renderer's surface texture is in place
        // before it is compared.
        shadowOf(Looper.getMainLooper()).idle();
        TextureRenderer texture = view.textureRenderer;
        assertSame(texture.surfaceTexture, view.surfaceTexture);

        view.renderer.onSurfaceChanged(null, 1920, 1080);
        drag(0, 0, 100, 50);
        // Supplies the device orientation directly, as a 30 degree turn about X.
        view.renderer.onOrientationChanged(0.5f, rotation(30, 1, 0, 0));
        CameraMotionRenderer motion = new CameraMotionRenderer();
        // Message 8 hands the view's camera-motion listener to the renderer, as the last test does
        // with a recording listener.
        motion.handleMessage(8, view.getCameraMotionListener());
        BaseRenderer.Stream stream = new BaseRenderer.Stream();
        // A rotation vector of length pi/2 along z, which the expected draw matrix shows as a 90
        // degree turn about Z.
        stream.add(0, sample(0, 0, (float) Math.PI / 2), false);
        motion.enable(FORMATS, stream, 0, 0);
        motion.render(0, 0);
        // Marks a new frame as if the surface texture had signalled one; drawing clears the flag.
        texture.frameAvailable.set(true);
        view.renderer.onDrawFrame(null);

        assertFalse(texture.frameAvailable.get());
        SphericalRenderer r = view.renderer;
        float[] mvp = times(r.projectionMatrix, r.pitchMatrix, r.sensorMatrix, r.yawMatrix);
        assertArrayEquals(times(mvp, rotation(90, 0, 0, 1)), texture.drawMatrix, 1e-5f);

        // After a reset, the camera-motion turn is gone and the frame draws the bare product.
        motion.onPositionReset(false, 0);
        view.renderer.onDrawFrame(null);
        assertArrayEquals(mvp, texture.drawMatrix, 1e-5f);
    }

    @Test
    public void cameraMotionDeliversFullSamplesAtStreamTime() {
        List<String> got = new ArrayList<>();
        CameraMotionRenderer motion = new CameraMotionRenderer();
        motion.handleMessage(8, new CameraMotionListener() {
            public void onCameraMotion(long timeUs, float[] rotation) {
                got.add(timeUs + Arrays.toString(rotation));
            }

            public void onReset() {
                got.add("reset");
            }
        });
        BaseRenderer.Stream stream = new BaseRenderer.Stream();
        stream.add(1_500_000, sample(1, 2, 3), false);
        stream.add(1_600_000, new byte[12], false);
        stream.add(1_700_000, sample(4, 5, 6), true);
        stream.add(1_800_000, sample(7, 8, 9), false);
        stream.add(1_900_000, sample(1, 1, 1), false);
        // Start position 1,700,000 and offset 1,000,000; reported times are stream times minus the
        // offset.
        motion.enable(FORMATS, stream, 1_700_000, 1_000_000);
        motion.render(1_700_000, 0);
        // A reset comes first; the samples at 1,500,000 and 1,800,000 arrive as 500,000 and
        // 800,000. The 12-byte sample, the one added with true and the one at 1,900,000 do not
        // reach the listener in this render.
        assertEquals(Arrays.asList("reset", "500000[1.0, 2.0, 3.0]", "800000[7.0, 8.0, 9.0]"), got);

        assertEquals(4, motion.supportsFormat(FORMATS[0]));
        assertEquals(0, motion.supportsFormat(new Format("video/avc")));
    }
}

/*
 * Renders video on the inside of a sphere. The decoder writes frames into a SurfaceTexture bound
 * to an external OES texture, and each drawFrame latches the newest frame and draws it. The
 * sphere's vertices are built once in the constructor. getSurfaceTexture must run on the GL thread
 * before the first drawFrame, because it creates the program, texture and SurfaceTexture that
 * drawFrame uses. Camera-motion callbacks replace rotationMatrix under the instance lock, and
 * drawFrame reads it under the same lock.
 */
package app.video.orientation;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Draws the video texture on the inside of a sphere, turned by the latest camera-motion sample.
 */
public final class TextureRenderer implements CameraMotionListener {
    /**
     * Latitude bands, each 180 / 36 = 5 degrees tall, drawn as one triangle strip per band.
     */
    private static final int ROWS = 36;
    /**
     * Longitude steps of 360 / 72 = 5 degrees. A band has 73 vertex pairs because the last column
     * repeats the first position with s = 1, which closes the seam.
     */
    private static final int COLUMNS = 72;
    /**
     * Positions go through the MVP matrix, and texture coordinates through the SurfaceTexture's
     * transform so the frame's crop and orientation are applied.
     */
    private static final String VERTEX_SHADER = "uniform mat4 uMvpMatrix;\nuniform mat4 uTexMatrix;\n"
            + "attribute vec4 aPosition;\nattribute vec4 aTexCoords;\nvarying vec2 vTexCoords;\n"
            + "void main() {\n  gl_Position = uMvpMatrix * aPosition;\n"
            + "  vTexCoords = (uTexMatrix * aTexCoords).xy;\n}\n";
    /**
     * Sampling an external OES texture needs this extension and a samplerExternalOES uniform in
     * place of sampler2D.
     */
    private static final String FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\nuniform samplerExternalOES uTexture;\nvarying vec2 vTexCoords;\n"
            + "void main() {\n  gl_FragColor = texture2D(uTexture, vTexCoords);\n}\n";

    /**
     * drawFrame clears this with compareAndSet, so each time it is set at most one draw latches a
     * new frame.
     */
    public final AtomicBoolean frameAvailable = new AtomicBoolean();
    /** The rotation of the latest camera-motion sample; identity after a reset. */
    public final float[] rotationMatrix = new float[16];
    /** The matrix the sphere was last drawn with: the MVP matrix times the camera rotation. */
    public final float[] drawMatrix = new float[16];
    /**
     * Stays identity until the first frame is latched.
     */
    public final float[] texMatrix = new float[16];
    public final FloatBuffer sphere;
    public SurfaceTexture surfaceTexture;
    public int textureId;
    public int program;

    /**
     * The buffer holds 36 bands × 73 columns × 2 vertices = 5,256 vertices of 5 floats each, which
     * is 105,120 bytes.
     */
    public TextureRenderer() {
        Matrix.setIdentityM(rotationMatrix, 0);
        Matrix.setIdentityM(texMatrix, 0);
        // One triangle strip per band of latitude; each vertex is x, y, z, s, t.
        sphere = ByteBuffer.allocateDirect(ROWS * (COLUMNS + 1) * 2 * 5 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        for (int row = 0; row < ROWS; row++) {
            for (int column = 0; column <= COLUMNS; column++) {
                // k = 0 and 1 put a vertex on the band's upper and lower edge in turn, giving the
                // zigzag a triangle strip needs.
                for (int k = 0; k < 2; k++) {
                    float s = (float) column / COLUMNS;
                    float t = (float) (row + k) / ROWS;
                    // Example: s = 0.5 and t = 0.5 give longitude 0 and latitude 0, so the vertex
                    // lands at (0, 0, -50), straight ahead on -z; s = 0 and s = 1 both land on the
                    // seam at longitude ±π.
                    double longitude = 2 * Math.PI * s - Math.PI;
                    double latitude = Math.PI * t - Math.PI / 2;
                    sphere.put((float) (50 * Math.cos(latitude) * Math.sin(longitude)));
                    sphere.put((float) (50 * Math.sin(latitude)));
                    sphere.put((float) (-50 * Math.cos(latitude) * Math.cos(longitude)));
                    sphere.put(s).put(t);
                }
            }
        }
    }

    /** Makes the external texture and the SurfaceTexture the video is decoded into; call on the GL thread. */
    public SurfaceTexture getSurfaceTexture() {
        // These objects are made here rather than in the constructor because GL calls need the GL
        // thread's current context.
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // External textures allow only clamp-to-edge wrapping and non-mipmap filters.
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Bound to textureId, so updateTexImage in drawFrame fills that texture.
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(new FrameAvailableListener(this));
        return surfaceTexture;
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    /**
     * drawMatrix = mvp × rotationMatrix, so each vertex is turned by the camera motion first and
     * then projected.
     */
    public void drawFrame(float[] mvp) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // Only when a frame arrived since the last draw; otherwise the texture keeps the previous
        // frame and transform.
        if (frameAvailable.compareAndSet(true, false)) {
            surfaceTexture.updateTexImage();
            surfaceTexture.getTransformMatrix(texMatrix);
        }
        // Copied under the lock so a rotation that onCameraMotion has only half written is never
        // used.
        synchronized (this) {
            Matrix.multiplyMM(drawMatrix, 0, mvp, 0, rotationMatrix, 0);
        }
        GLES20.glUseProgram(program);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMvpMatrix"), 1, false, drawMatrix, 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoords = GLES20.glGetAttribLocation(program, "aTexCoords");
        // A client-side buffer is read from its current position, so position 0 starts the xyz
        // values and position 3 the st values; the 20-byte stride is one vertex's five floats.
        sphere.position(0);
        GLES20.glVertexAttribPointer(position, 3, GLES20.GL_FLOAT, false, 20, sphere);
        sphere.position(3);
        GLES20.glVertexAttribPointer(texCoords, 2, GLES20.GL_FLOAT, false, 20, sphere);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glEnableVertexAttribArray(texCoords);
        // Each band is its own 146-vertex strip starting at row × 146, so strips don't join across
        // bands.
        for (int row = 0; row < ROWS; row++) {
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, row * (COLUMNS + 1) * 2, (COLUMNS + 1) * 2);
        }
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoords);
    }

    /** The sample is an angle-axis vector: its length is the angle in radians. */
    @Override
    public synchronized void onCameraMotion(long timeUs, float[] rotation) {
        // Example: rotation (0, 0, π/2) has angle π/2, which gives a 90-degree turn about (0, 0,
        // 1).
        float angle = Matrix.length(rotation[0], rotation[1], rotation[2]);
        // A zero vector has no axis, so identity is used instead of dividing by zero.
        if (angle == 0.0f) {
            Matrix.setIdentityM(rotationMatrix, 0);
        } else {
            Matrix.setRotateM(rotationMatrix, 0, (float) Math.toDegrees(angle), rotation[0] / angle, rotation[1] / angle, rotation[2] / angle);
        }
    }

    @Override
    public synchronized void onReset() {
        Matrix.setIdentityM(rotationMatrix, 0);
    }
}

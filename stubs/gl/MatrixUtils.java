// Stand-in for the GL matrix helper: copies one 4x4 matrix into another.
package gl;

public final class MatrixUtils {
    public static void copy(float[] dest, float[] src) {
        System.arraycopy(src, 0, dest, 0, dest.length);
    }
}

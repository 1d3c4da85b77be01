/*
 * Receives a roll angle and a rotation matrix each time the device orientation is worked out
 * again.
 */
package app.video.orientation;

public interface OrientationListener {
    void onOrientationChanged(float roll, float[] rotationMatrix);
}

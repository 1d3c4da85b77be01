/*
 * Callback that receives each camera motion sample's time and three rotation values, plus a signal
 * to reset.
 */
package app.video.orientation;

public interface CameraMotionListener {
    void onCameraMotion(long timeUs, float[] rotation);

    void onReset();
}

/*
 * Turns drag gestures on the view into yaw and pitch angles for the SphericalRenderer. Touches
 * pass through a GestureDetector, and each scroll step is scaled by sensitivity and rotated by the
 * current roll. The results add up in angles, with pitch clamped to ±45 degrees. The new pitch and
 * yaw matrices are written under the renderer's lock, and the sensor side supplies roll through
 * onOrientationChanged.
 */
package app.video.orientation;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class TouchOrientationListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, OrientationListener {
    public final PointF angles;
    public final GestureDetector gestureDetector;
    public final PointF lastTouch;
    public final SphericalRenderer renderer;
    public final float sensitivity;
    /**
     * volatile makes a roll written by onOrientationChanged visible to onScroll when the two run
     * on different threads.
     */
    public volatile float roll = 3.1415927f;

    public TouchOrientationListener(Context context, SphericalRenderer renderer) {
        this.angles = new PointF();
        this.lastTouch = new PointF();
        this.renderer = renderer;
        // 25 pixels of drag turn the view by one degree, the unit that setRotateM takes.
        this.sensitivity = 25.0f;
        this.gestureDetector = new GestureDetector(context, this);
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent e) {
        this.lastTouch.set(e.getX(), e.getY());
        // Returning true tells GestureDetector to keep tracking this gesture, so the scroll
        // callbacks follow.
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Measures from this listener's own last touch instead of using distanceX and distanceY.
        // For example, a 50-pixel move to the right gives x = 2 degrees.
        float x = (e2.getX() - this.lastTouch.x) / this.sensitivity;
        float y = (e2.getY() - this.lastTouch.y) / this.sensitivity;
        this.lastTouch.set(e2.getX(), e2.getY());
        float currentRoll = this.roll;
        float cos = (float) Math.cos(currentRoll);
        float sin = (float) Math.sin(currentRoll);
        // Rotates the drag by roll so it follows the screen direction. At the initial roll of pi,
        // cos is -1 and sin is about 0, so a drag of x = 2 adds 2 to angles.x.
        this.angles.x -= (cos * x) - (sin * y);
        float newY = (y * cos) + (x * sin) + this.angles.y;
        // The clamp keeps pitch inside ±45 degrees; a newY of 50 is stored as 45.
        this.angles.y = Math.max(-45.0f, Math.min(45.0f, newY));
        // Holds the renderer's lock so onDrawFrame never reads one matrix updated and the other
        // not.
        synchronized (this.renderer) {
            float pitch = this.angles.y;
            this.renderer.pitch = pitch;
            // The pitch axis uses the renderer's roll, the same axis that onOrientationChanged
            // builds.
            Matrix.setRotateM(this.renderer.pitchMatrix, 0, -pitch, (float) Math.cos(this.renderer.roll), (float) Math.sin(this.renderer.roll), 0.0f);
            // Yaw turns around the y axis by the negated accumulated horizontal angle.
            Matrix.setRotateM(this.renderer.yawMatrix, 0, -this.angles.x, 0.0f, 1.0f, 0.0f);
        }
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent e) {
        // A single tap is forwarded to the surface view as a click.
        return this.renderer.surfaceView.performClick();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        // Every touch event goes to the detector, whose return value decides whether the view
        // consumes the event.
        return this.gestureDetector.onTouchEvent(event);
    }

    @Override // app.video.orientation.OrientationListener
    public final void onOrientationChanged(float roll, float[] rotationMatrix) {
        // Only roll is kept here; the matrix is ignored. It is negated to match the renderer.
        this.roll = -roll;
    }
}

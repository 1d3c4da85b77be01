/*
 * Turns rotation vector sensor events into a roll angle and a 4x4 rotation matrix. The matrix is
 * relative to the device's pose at the first event, and both values go to every listener. Each
 * event is remapped to the display rotation, turned 90 degrees about x, then multiplied by the
 * stored inverse of the first result. The arrays are reused for every event, so each listener gets
 * the same matrix array each time and must copy it to keep it.
 */
package app.video.orientation;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

public final class HeadTrackingSensorListener implements SensorEventListener {
    public boolean initialized;
    public final OrientationListener[] listeners;
    public final float[] rotationMatrix = new float[16];
    public final float[] remappedMatrix = new float[16];
    public final float[] referenceMatrix = new float[16];
    public final float[] orientationAngles = new float[3];
    public final Display display;

    public HeadTrackingSensorListener(Display display, OrientationListener... listeners) {
        this.display = display;
        this.listeners = listeners;
    }

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent event) {
        float[] matrix = this.rotationMatrix;
        // A 16-element array makes SensorManager fill in a 4x4 matrix.
        SensorManager.getRotationMatrixFromVector(matrix, event.values);
        int rotation = this.display.getRotation();
        float[] remapped = this.remappedMatrix;
        // Remap the axes to match the current display rotation.
        if (rotation != 0) {
            int axisX = 129;
            int axisY;
            if (rotation != 1) {
                axisY = 130;
                if (rotation != 2) {
                    if (rotation != 3) {
                        // Display.getRotation returns only the four values handled above, so this
                        // branch is reached only if that changes.
                        throw new IllegalStateException();
                    }
                    axisX = 130;
                    axisY = 1;
                }
            } else {
                axisX = 2;
                axisY = 129;
            }
            // remapCoordinateSystem needs distinct input and output arrays, so the matrix is
            // copied into remapped first and the result is written back into matrix.
            System.arraycopy(matrix, 0, remapped, 0, remapped.length);
            SensorManager.remapCoordinateSystem(remapped, axisX, axisY, matrix);
        }
        // This second remap goes into remapped and is used only to get the angles; matrix keeps
        // the form remapped to the display.
        SensorManager.remapCoordinateSystem(matrix, 1, 131, remapped);
        float[] angles = this.orientationAngles;
        SensorManager.getOrientation(remapped, angles);
        // getOrientation fills azimuth, pitch and roll in that order, so index 2 is the roll in
        // radians.
        float roll = angles[2];
        Matrix.rotateM(matrix, 0, 90.0f, 1.0f, 0.0f, 0.0f);
        // The inverse of the first event's matrix becomes the fixed reference for every later event.
        if (!this.initialized) {
            Matrix.invertM(this.referenceMatrix, 0, matrix, 0);
            this.initialized = true;
        }
        // multiplyMM must not read and write the same array, so the current matrix is copied out
        // before the product is written back into matrix.
        System.arraycopy(matrix, 0, remapped, 0, remapped.length);
        // The product is the current matrix times the inverse of the first one, so on the first
        // event it is the identity.
        Matrix.multiplyMM(matrix, 0, remapped, 0, this.referenceMatrix, 0);
        for (OrientationListener orientationListener : this.listeners) {
            // All listeners get the same array instance, which the next event overwrites.
            orientationListener.onOrientationChanged(roll, matrix);
        }
    }
}

/*
 * Holds a fixed array of activity result launchers; the varargs constructor keeps the array as
 * passed, so a call with no arguments gives a zero-length array.
 */
package app.video.orientation;

import androidx.activity.result.ActivityResultLauncher;

public final class LauncherGroup {
    public final ActivityResultLauncher[] launchers;

    public LauncherGroup(ActivityResultLauncher... launchers) {
        this.launchers = launchers;
    }
}

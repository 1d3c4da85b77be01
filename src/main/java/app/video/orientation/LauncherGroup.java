package app.video.orientation;

import androidx.activity.result.u5ef_2;

public final class LauncherGroup {
    public final u5ef_2[] launchers;

    /**
     * Stores the varargs array itself, so an array the caller passes in stays shared.
     */
    public LauncherGroup(u5ef_2... launchers) {
        this.launchers = launchers;
    }
}

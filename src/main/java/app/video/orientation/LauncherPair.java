/*
 * Bundles two launcher groups with a request code. same records at construction whether both
 * references point to one group object, comparing identity, not contents.
 */
package app.video.orientation;

public final class LauncherPair {
    public final LauncherGroup first;
    public final LauncherGroup second;
    public final int requestCode;
    public final boolean same;

    public LauncherPair(LauncherGroup first, LauncherGroup second, int requestCode) {
        this.first = first;
        this.second = second;
        this.requestCode = requestCode;
        this.same = first == second;
    }
}

/*
 * Holds the player settings as an immutable value and round-trips them through one app-private
 * SharedPreferences file. save writes every field under a key equal to its property name, with
 * enums stored as their constant names. load reads the same keys back and takes the constructor
 * defaults for any key not yet written. The two methods must agree on keys and value types for
 * settings to survive a round trip.
 */
package prefs

import android.content.Context
import dev.dordatec.nextplayer.core.model.Resume
import dev.dordatec.nextplayer.core.model.ScreenOrientation

/** The player preferences, kept in the app's SharedPreferences. */
data class AppPreferences(
    val resume: Resume = Resume.YES,
    val rememberSelections: Boolean = true,
    val playerScreenOrientation: ScreenOrientation = ScreenOrientation.VIDEO_ORIENTATION,
    val useSeekControls: Boolean = true,
    val seekIncrement: Int = 10,
    val useSwipeControls: Boolean = true,
    val useZoomControls: Boolean = true,
) {
    /**
     * apply updates the in-memory store at once and writes to disk in the background, so a load
     * soon after sees the new values.
     */
    fun save(context: Context) {
        store(context).edit()
            .putString("resume", resume.name)
            .putBoolean("rememberSelections", rememberSelections)
            .putString("playerScreenOrientation", playerScreenOrientation.name)
            .putBoolean("useSeekControls", useSeekControls)
            .putInt("seekIncrement", seekIncrement)
            .putBoolean("useSwipeControls", useSwipeControls)
            .putBoolean("useZoomControls", useZoomControls)
            .apply()
    }

    companion object {
        private fun store(context: Context) = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

        /** The stored preferences; the defaults where none are stored yet. */
        @JvmStatic
        fun load(context: Context): AppPreferences {
            val p = store(context)
            // A default instance supplies each fallback, so the defaults are defined only in the
            // constructor.
            val d = AppPreferences()
            return AppPreferences(
                Resume.valueOf(p.getString("resume", d.resume.name)!!),
                p.getBoolean("rememberSelections", d.rememberSelections),
                ScreenOrientation.valueOf(p.getString("playerScreenOrientation", d.playerScreenOrientation.name)!!),
                p.getBoolean("useSeekControls", d.useSeekControls),
                p.getInt("seekIncrement", d.seekIncrement),
                p.getBoolean("useSwipeControls", d.useSwipeControls),
                p.getBoolean("useZoomControls", d.useZoomControls),
            )
        }
    }
}

package dev.dordatec.nextplayer.settings.screens.player

import androidx.compose.runtime.Composer
import compose.views.Column
import compose.views.IconButton
import compose.views.Row
import compose.views.Switch
import compose.views.Text
import dev.dordatec.nextplayer.PreferencesSuccess
import dev.dordatec.nextplayer.core.model.Resume
import dev.dordatec.nextplayer.core.model.ScreenOrientation
import dev.dordatec.nextplayer.core.ui.R
import kotlinx.coroutines.u78e_2
import prefs.AppPreferences

/** Names of the [ScreenOrientation] entries, in their order. */
private val orientationNames = intArrayOf(
    R.string.automatic, R.string.landscape, R.string.landscape_reverse,
    R.string.landscape_auto, R.string.portrait, R.string.video_orientation,
)

/** The seek increments offered, in seconds. */
private val seekIncrements = listOf(5, 10, 15, 20, 25, 30)

/**
 * The player settings from [uiState]. [onChange] stores changed preferences; [choose] offers the labelled
 * choices under a title with the current one checked and stores the preferences made from the one picked.
 */
fun PlayerPreferencesScreen(
    uiState: PreferencesSuccess,
    onNavigateUp: () -> Unit,
    onChange: (AppPreferences) -> Unit,
    choose: (Int, List<String>, Int, (Int) -> AppPreferences) -> Unit,
    c: Composer,
) {
    val p = uiState.preferences
    val resumes = listOf(u78e_2.ސ(R.string.yes, c), u78e_2.ސ(R.string.no, c))
    val orientations = orientationNames.map { u78e_2.ސ(it, c) }
    val seconds = u78e_2.ސ(R.string.seconds, c)
    Column(c) {
        Row(c, null) {
            IconButton(onNavigateUp, c) { ComposableSingletonsPlayerPreferencesScreenLambda1(c, 0) }
            Text(u78e_2.ސ(R.string.player_name, c), c)
        }
        ResumeSetting({ choose(R.string.resume, resumes, p.resume.ordinal) { p.copy(resume = Resume.entries[it]) } }, c, 0)
        RememberSelectionsSetting(p.rememberSelections, { onChange(p.copy(rememberSelections = !p.rememberSelections)) }, c, 0)
        ScreenOrientationSetting(p.playerScreenOrientation, {
            choose(R.string.player_screen_orientation, orientations, p.playerScreenOrientation.ordinal) {
                p.copy(playerScreenOrientation = ScreenOrientation.entries[it])
            }
        }, c, 0)
        SeekGestureSetting(p.useSeekControls, { onChange(p.copy(useSeekControls = !p.useSeekControls)) }, c, 0)
        SeekIncrementPreference(p.seekIncrement, {
            choose(R.string.seek_increment, seekIncrements.map { seconds.format(it) }, seekIncrements.indexOf(p.seekIncrement)) {
                p.copy(seekIncrement = seekIncrements[it])
            }
        }, c, 0)
        SwipeGestureSetting(p.useSwipeControls, { onChange(p.copy(useSwipeControls = !p.useSwipeControls)) }, c, 0)
        ZoomGestureSetting(p.useZoomControls, { onChange(p.copy(useZoomControls = !p.useZoomControls)) }, c, 0)
    }
}

fun ResumeSetting(onClick: () -> Unit, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(0x5e771)
    if (runs(c, changed, onClick)) item(c, R.string.resume, u78e_2.ސ(R.string.resume_description, c), null, onClick)
    c.endRestartGroup()?.updateScope(ResumeSettingLambda(onClick, changed))
}

fun RememberSelectionsSetting(isChecked: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(0x5e772)
    if (runs(c, changed, isChecked, onClick)) {
        item(c, R.string.remember_selections, u78e_2.ސ(R.string.remember_selections_description, c), isChecked, onClick)
    }
    c.endRestartGroup()?.updateScope(RememberSelectionsSettingLambda(isChecked, onClick, changed))
}

fun ScreenOrientationSetting(currentOrientationPreference: ScreenOrientation, onClick: () -> Unit, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(0x5e773)
    if (runs(c, changed, currentOrientationPreference, onClick)) {
        val name = u78e_2.ސ(orientationNames[currentOrientationPreference.ordinal], c)
        item(c, R.string.player_screen_orientation, name, null, onClick)
    }
    c.endRestartGroup()?.updateScope(ScreenOrientationSettingLambda(currentOrientationPreference, onClick, changed))
}

fun SeekGestureSetting(isChecked: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(0x5e774)
    if (runs(c, changed, isChecked, onClick)) {
        item(c, R.string.seek_gesture, u78e_2.ސ(R.string.seek_gesture_description, c), isChecked, onClick)
    }
    c.endRestartGroup()?.updateScope(SeekGestureSettingLambda(isChecked, onClick, changed))
}

fun SeekIncrementPreference(currentValue: Int, onClick: () -> Unit, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(0x5e775)
    if (runs(c, changed, currentValue, onClick)) {
        item(c, R.string.seek_increment, u78e_2.ސ(R.string.seconds, c).format(currentValue), null, onClick)
    }
    c.endRestartGroup()?.updateScope(SeekIncrementPreferenceLambda(currentValue, onClick, changed))
}

fun SwipeGestureSetting(isChecked: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(0x5e776)
    if (runs(c, changed, isChecked, onClick)) {
        item(c, R.string.swipe_gesture, u78e_2.ސ(R.string.swipe_gesture_description, c), isChecked, onClick)
    }
    c.endRestartGroup()?.updateScope(SwipeGestureSettingLambda(isChecked, onClick, changed))
}

fun ZoomGestureSetting(isChecked: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(0x5e777)
    if (runs(c, changed, isChecked, onClick)) {
        item(c, R.string.zoom_gesture, u78e_2.ސ(R.string.zoom_gesture_description, c), isChecked, onClick)
    }
    c.endRestartGroup()?.updateScope(ZoomGestureSettingLambda(isChecked, onClick, changed))
}

/**
 * Whether a restart group's body runs: when bit 0 of [changed] forces it, when the composer can't skip or when
 * one of [args] differs from the last composition; otherwise the group is skipped.
 */
private fun runs(c: Composer, changed: Int, vararg args: Any?): Boolean {
    var run = changed and 1 != 0 || !c.skipping
    for (a in args) run = c.changed(a) or run
    if (!run) c.skipToGroupEnd()
    return run
}

/** A clickable setting row: [title], [summary] and, for a switch setting, its state. */
private fun item(c: Composer, title: Int, summary: String, checked: Boolean?, onClick: () -> Unit) {
    val name = u78e_2.ސ(title, c)
    Row(c, onClick) {
        Column(c) {
            Text(name, c)
            Text(summary, c)
        }
        if (checked != null) Switch(checked, c)
    }
}

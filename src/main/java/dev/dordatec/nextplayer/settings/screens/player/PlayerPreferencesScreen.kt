/*
 * Player settings screen: a header with an up button, then one row per setting. Toggle rows pass a
 * copy of the preferences with that flag inverted to onChange. Rows with several options call
 * choose with labels in the same order as their values, so the picked index maps straight back to
 * a value. Each row is wrapped in group, which skips it when its arguments are unchanged.
 */
package dev.dordatec.nextplayer.settings.screens.player

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import compose.views.Column
import compose.views.IconButton
import compose.views.Row
import compose.views.Switch
import compose.views.Text
import dev.dordatec.nextplayer.PreferencesSuccess
import dev.dordatec.nextplayer.core.model.Resume
import dev.dordatec.nextplayer.core.model.ScreenOrientation
import dev.dordatec.nextplayer.core.ui.R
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
    // Same order as Resume's entries, so ordinal gives the checked label and Resume.entries[it]
    // gives the value picked; picking no (1) gives Resume.NO.
    val resumes = listOf(stringResource(R.string.yes, c), stringResource(R.string.no, c))
    val orientations = orientationNames.map { stringResource(it, c) }
    // Used as a format with one count, filled with each increment for the labels.
    val seconds = stringResource(R.string.seconds, c)
    Column(c) {
        Row(c, null) {
            IconButton(onNavigateUp, c) { ComposableSingletonsPlayerPreferencesScreenLambda1(c, 0) }
            Text(stringResource(R.string.player_name, c), c)
        }
        ResumeSetting({ choose(R.string.resume, resumes, p.resume.ordinal) { p.copy(resume = Resume.entries[it]) } }, c, 0)
        // Toggles store at once through onChange, with no dialog.
        RememberSelectionsSetting(p.rememberSelections, { onChange(p.copy(rememberSelections = !p.rememberSelections)) }, c, 0)
        ScreenOrientationSetting(p.playerScreenOrientation, {
            choose(R.string.player_screen_orientation, orientations, p.playerScreenOrientation.ordinal) {
                p.copy(playerScreenOrientation = ScreenOrientation.entries[it])
            }
        }, c, 0)
        SeekGestureSetting(p.useSeekControls, { onChange(p.copy(useSeekControls = !p.useSeekControls)) }, c, 0)
        SeekIncrementPreference(p.seekIncrement, {
            // Example: an increment of 10 checks index 1. A stored value not in the list gives -1,
            // and no item is checked.
            choose(R.string.seek_increment, seekIncrements.map { seconds.format(it) }, seekIncrements.indexOf(p.seekIncrement)) {
                p.copy(seekIncrement = seekIncrements[it])
            }
        }, c, 0)
        SwipeGestureSetting(p.useSwipeControls, { onChange(p.copy(useSwipeControls = !p.useSwipeControls)) }, c, 0)
        ZoomGestureSetting(p.useZoomControls, { onChange(p.copy(useZoomControls = !p.useZoomControls)) }, c, 0)
    }
}

fun ResumeSetting(onClick: () -> Unit, composer: Composer, changed: Int) =
    group(composer, 0x5e771, changed, ResumeSettingLambda(onClick, changed), onClick) {
        item(it, R.string.resume, stringResource(R.string.resume_description, it), null, onClick)
    }

fun RememberSelectionsSetting(isChecked: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
    group(composer, 0x5e772, changed, RememberSelectionsSettingLambda(isChecked, onClick, changed), isChecked, onClick) {
        item(it, R.string.remember_selections, stringResource(R.string.remember_selections_description, it), isChecked, onClick)
    }

fun ScreenOrientationSetting(currentOrientationPreference: ScreenOrientation, onClick: () -> Unit, composer: Composer, changed: Int) =
    group(composer, 0x5e773, changed, ScreenOrientationSettingLambda(currentOrientationPreference, onClick, changed), currentOrientationPreference, onClick) {
        // Looked up by ordinal, which depends on orientationNames matching ScreenOrientation's
        // order.
        val name = stringResource(orientationNames[currentOrientationPreference.ordinal], it)
        item(it, R.string.player_screen_orientation, name, null, onClick)
    }

fun SeekGestureSetting(isChecked: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
    group(composer, 0x5e774, changed, SeekGestureSettingLambda(isChecked, onClick, changed), isChecked, onClick) {
        item(it, R.string.seek_gesture, stringResource(R.string.seek_gesture_description, it), isChecked, onClick)
    }

fun SeekIncrementPreference(currentValue: Int, onClick: () -> Unit, composer: Composer, changed: Int) =
    group(composer, 0x5e775, changed, SeekIncrementPreferenceLambda(currentValue, onClick, changed), currentValue, onClick) {
        item(it, R.string.seek_increment, stringResource(R.string.seconds, it).format(currentValue), null, onClick)
    }

fun SwipeGestureSetting(isChecked: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
    group(composer, 0x5e776, changed, SwipeGestureSettingLambda(isChecked, onClick, changed), isChecked, onClick) {
        item(it, R.string.swipe_gesture, stringResource(R.string.swipe_gesture_description, it), isChecked, onClick)
    }

fun ZoomGestureSetting(isChecked: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
    group(composer, 0x5e777, changed, ZoomGestureSettingLambda(isChecked, onClick, changed), isChecked, onClick) {
        item(it, R.string.zoom_gesture, stringResource(R.string.zoom_gesture_description, it), isChecked, onClick)
    }

/**
 * A restart group with [key] that [scope] recomposes. Its [body] runs when bit 0 of [changed] forces it, when the
 * composer can't skip or when one of [args] differs from the last composition; otherwise the group is skipped.
 */
private fun group(composer: Composer, key: Int, changed: Int, scope: (Composer, Int) -> Unit, vararg args: Any?, body: (Composer) -> Unit) {
    val c = composer.startRestartGroup(key)
    // Bit 0 of changed forces the body to run, and a composer that isn't skipping runs it as well.
    var run = changed and 1 != 0 || !c.skipping
    // or doesn't short-circuit, so changed is called for every argument and each one's new value
    // is recorded even after run is already true; stopping early would leave the stored values out
    // of step.
    for (a in args) run = c.changed(a) or run
    // Skipping jumps past the body's slots so the composer stays aligned.
    if (run) body(c) else c.skipToGroupEnd()
    // endRestartGroup gives null when nothing in the group can be recomposed alone; otherwise
    // scope is registered to rerun it.
    c.endRestartGroup()?.updateScope(scope)
}

/** A clickable setting row: [title], [summary] and, for a switch setting, its state. */
private fun item(c: Composer, title: Int, summary: String, checked: Boolean?, onClick: () -> Unit) {
    val name = stringResource(title, c)
    Row(c, onClick) {
        Column(c) {
            Text(name, c)
            Text(summary, c)
        }
        // Rows for settings that aren't switches pass null and get no Switch.
        if (checked != null) Switch(checked, c)
    }
}

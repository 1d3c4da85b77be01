/*
 * Captures the current ScreenOrientation preference, a click handler and changed flags, and on
 * each invoke with a Composer runs ScreenOrientationSetting again with exactly those values.
 */
package dev.dordatec.nextplayer.settings.screens.player

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import dev.dordatec.nextplayer.core.model.ScreenOrientation

internal class ScreenOrientationSettingLambda(
    private val currentOrientationPreference: ScreenOrientation,
    private val onClick: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Or-ing with 1 forces the lowest bit on, so a stored 6 becomes 7 before
        // updateChangedFlags adjusts it.
        ScreenOrientationSetting(
            currentOrientationPreference,
            onClick,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}

/*
 * Replays SeekIncrementPreference with the captured Int value, click handler and changed flags
 * each time the Compose runtime invokes it with a Composer.
 */
package dev.dordatec.nextplayer.settings.screens.player

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class SeekIncrementPreferenceLambda(
    private val currentValue: Int,
    private val onClick: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // A stored changed value of 0 reaches updateChangedFlags as 1.
        SeekIncrementPreference(
            currentValue,
            onClick,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}

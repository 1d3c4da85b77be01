/*
 * Stores the arguments of one SeekGestureSetting call (checked state, click handler and changed
 * flags) and replays them through the given Composer whenever the runtime invokes it.
 */
package dev.dordatec.nextplayer.settings.screens.player

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class SeekGestureSettingLambda(
    private val isChecked: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        SeekGestureSetting(
            isChecked,
            onClick,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}

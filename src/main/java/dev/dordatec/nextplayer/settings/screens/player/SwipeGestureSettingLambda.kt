/*
 * Implements the (Composer, Int) function type so that SwipeGestureSetting can be called again
 * later with the checked state, click handler and changed flags fixed at construction.
 */
package dev.dordatec.nextplayer.settings.screens.player

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class SwipeGestureSettingLambda(
    private val isChecked: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        SwipeGestureSetting(
            isChecked,
            onClick,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}

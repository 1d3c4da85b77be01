/*
 * Invoking this object with a Composer calls ResumeSetting again with the click handler and
 * changed flags that were captured at construction.
 */
package dev.dordatec.nextplayer.settings.screens.player

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ResumeSettingLambda(
    private val onClick: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        ResumeSetting(
            onClick,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}

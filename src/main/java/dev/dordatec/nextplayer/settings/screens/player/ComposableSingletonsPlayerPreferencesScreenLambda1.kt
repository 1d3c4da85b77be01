package dev.dordatec.nextplayer.settings.screens.player

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import dev.dordatec.nextplayer.core.ui.R
import icons.AppIcons

/**
 * Declared as an object, so one shared instance serves every composition.
 */
internal object ComposableSingletonsPlayerPreferencesScreenLambda1 : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // Nothing changed and recomposition may be skipped
    if ((changed and 0xb) == 2) {
      // Skips only when the composer allows it; otherwise the icon is emitted again.
      if (composer.skipping) {
        composer.skipToGroupEnd()
        return
      }
    }
    // Icon with the "navigate up" description, no modifier and the default tint
    Icon(AppIcons.NavigateUp, stringResource(R.string.navigate_up, composer), null, 0L, composer, 0, 12)
  }
}

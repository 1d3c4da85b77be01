// Stand-in for Compose UI's stringResource: reads a string under the host's configuration.
package androidx.compose.ui.res

import androidx.compose.runtime.Composer
import compose.views.ViewApplier

/** String [id]; the group that reads it recomposes when the host's configuration changes. */
fun stringResource(id: Int, composer: Composer): String {
    val host = (composer.applier as ViewApplier).host
    host.configuration.value
    return host.context.getString(id)
}

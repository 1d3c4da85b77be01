// Stand-in for Material 3's Icon composable: shows a drawable resource as an ImageView.
package androidx.compose.material3

import android.widget.ImageView
import androidx.compose.runtime.Composer
import compose.views.Node

object u79a_2 {
    /** Icon [icon] (a drawable resource id) with [contentDescription]; modifier, tint and defaults are not used. */
    @JvmStatic
    fun Ԩ(icon: Int, contentDescription: String?, modifier: Any?, tint: Long, composer: Composer, changed: Int, default: Int) =
        Node(composer, ::ImageView, { setImageResource(icon); this.contentDescription = contentDescription })
}

// Stand-in for Material 3's Icon composable: shows a drawable resource, with its content description beside it.
package androidx.compose.material3

import android.widget.TextView
import androidx.compose.runtime.Composer
import compose.views.Node

/** Icon [icon] (a drawable resource id) with [contentDescription], also shown as the word beside the placeholder;
 *  modifier, tint and defaults are not used. */
fun Icon(icon: Int, contentDescription: String?, modifier: Any?, tint: Long, composer: Composer, changed: Int, default: Int) =
    Node(composer, ::TextView, {
        setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        text = contentDescription
        this.contentDescription = contentDescription
    })

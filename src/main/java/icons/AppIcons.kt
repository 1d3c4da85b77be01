package icons

import dev.dordatec.nextplayer.core.ui.R

/** Drawable resource ids of the app's icons. */
object AppIcons {
    val NavigateUp = R.drawable.ic_arrow_left
}

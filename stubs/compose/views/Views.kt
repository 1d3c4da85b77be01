// Stand-in for Compose UI on Android (ComposeView, its applier and frame clock, and the few Material widgets the
// settings screen uses): composes into plain Android views on the main thread.
package compose.views

import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.snapshots.Snapshot
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

private val main = Handler(Looper.getMainLooper())

/** Runs each frame as the next message on the main thread. */
private object MainFrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R =
        suspendCancellableCoroutine { c -> main.post { c.resume(onFrame(System.nanoTime())) } }
}

/** Inserts, removes and moves the composed views in their parent view group. */
class ViewApplier(val host: ComposeHost) : AbstractApplier<View>(host) {
    private val group get() = current as ViewGroup
    override fun insertTopDown(index: Int, instance: View) = group.addView(instance, index)
    override fun insertBottomUp(index: Int, instance: View) {}
    override fun remove(index: Int, count: Int) = group.removeViews(index, count)
    override fun move(from: Int, to: Int, count: Int) {
        val views = (from until from + count).map(group::getChildAt)
        group.removeViews(from, count)
        views.forEachIndexed { i, v -> group.addView(v, (if (to > from) to - count else to) + i) }
    }
    override fun onClear() = host.removeAllViews()
}

/** The view that shows a composition; strings read in it follow [configuration]. */
class ComposeHost(context: Context) : FrameLayout(context) {
    val configuration = mutableStateOf(resources.configuration, neverEqualPolicy())
    private val coroutines = Executor { main.post(it) }.asCoroutineDispatcher() + MainFrameClock
    private val recomposer = Recomposer(coroutines)
    private val composition = Composition(ViewApplier(this), recomposer)
    private val writes = Snapshot.registerGlobalWriteObserver { main.post { Snapshot.sendApplyNotifications() } }

    init {
        CoroutineScope(coroutines).launch(start = CoroutineStart.UNDISPATCHED) { recomposer.runRecomposeAndApplyChanges() }
    }

    fun setContent(content: (Composer, Int) -> Unit) = SetContent.set(composition, content)

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        configuration.value = newConfig
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        composition.dispose()
        recomposer.cancel()
        writes.dispose()
    }
}

/** Emits a view made by [make], sets it up with [update] on every composition, then composes [content] into it. */
fun <V : View> Node(c: Composer, make: (Context) -> V, update: V.() -> Unit, content: () -> Unit = {}) {
    val context = (c.applier as ViewApplier).host.context
    c.startNode()
    if (c.inserting) c.createNode { make(context) } else c.useNode()
    c.apply<Unit, V>(Unit) { update() }
    content()
    c.endNode()
}

fun Column(c: Composer, content: () -> Unit) =
    Node(c, { LinearLayout(it).apply { orientation = LinearLayout.VERTICAL } }, {}, content)

fun Row(c: Composer, onClick: (() -> Unit)?, content: () -> Unit) =
    Node(c, ::LinearLayout, { if (onClick != null) setOnClickListener { onClick() } }, content)

fun IconButton(onClick: () -> Unit, c: Composer, content: () -> Unit) =
    Node(c, ::FrameLayout, { setOnClickListener { onClick() } }, content)

fun Text(text: String, c: Composer) = Node(c, ::TextView, { this.text = text })

/** A switch that shows [checked]; the row around it takes the clicks. */
fun Switch(checked: Boolean, c: Composer) = Node(c, ::Switch, { isChecked = checked; isClickable = false })

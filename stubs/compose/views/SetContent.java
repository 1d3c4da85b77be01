// Stand-in for Compose UI's ComposeView.setContent: called from Java, as the content is a lowered (Composer, Int) function.
package compose.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class SetContent {
    /** Composes content in a restart group of its own, as a composable lambda is. */
    @SuppressWarnings("unchecked")
    static void set(Composition composition, Function2<Composer, Integer, Unit> content) {
        composition.setContent((Function2<Composer, Integer, Unit>) (Object) ComposableLambdaKt.composableLambdaInstance(0, true, content));
    }
}

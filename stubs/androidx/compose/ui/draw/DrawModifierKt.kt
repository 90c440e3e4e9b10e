// Stand-in: Compose UI's draw modifiers (drawWithCache): nothing is drawn, the element is chained.
package androidx.compose.ui.draw

import unnamed.Modifier

object DrawModifierKt {
    /**
     * Returns modifier unchanged and drops block; Compose chains a draw element.
     */
    @JvmStatic fun drawWithCache(modifier: Modifier, block: Any?): Modifier = modifier
}

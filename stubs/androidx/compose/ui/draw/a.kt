// Stand-in: Compose UI's draw modifiers (drawWithCache): nothing is drawn, the element is chained.
package androidx.compose.ui.draw

import unnamed.Modifier

object a {
    @JvmStatic fun b(modifier: Modifier, block: Any?): Modifier = modifier
}

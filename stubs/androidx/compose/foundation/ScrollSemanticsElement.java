// Stand-in: Compose foundation's scroll semantics element (tells which state scrolls the node).
package androidx.compose.foundation;

import unnamed.Modifier;
import unnamed.ScrollPosition;

public final class ScrollSemanticsElement implements Modifier {
    public final ScrollPosition state;

    public ScrollSemanticsElement(ScrollPosition state) {
        this.state = state;
    }
}

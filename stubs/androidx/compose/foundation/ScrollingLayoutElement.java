// Stand-in: Compose foundation's scrolling layout element (no measuring here, so no offset).
package androidx.compose.foundation;

import unnamed.Modifier;
import unnamed.ScrollPosition;

public final class ScrollingLayoutElement implements Modifier {
    public final ScrollPosition state;

    public ScrollingLayoutElement(ScrollPosition state) {
        this.state = state;
    }
}

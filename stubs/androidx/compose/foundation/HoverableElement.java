// Stand-in: Compose foundation's hoverable element (no hover handling here).
package androidx.compose.foundation;

import unnamed.Modifier;
import unnamed.SessionConfig;

public final class HoverableElement implements Modifier {
    public final SessionConfig interactionSource;

    public HoverableElement(SessionConfig interactionSource) {
        this.interactionSource = interactionSource;
    }
}

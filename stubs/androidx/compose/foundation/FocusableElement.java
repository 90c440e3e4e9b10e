// Stand-in: Compose foundation's focusable element (no focus handling here).
package androidx.compose.foundation;

import unnamed.Modifier;
import unnamed.SessionConfig;

public final class FocusableElement implements Modifier {
    public final SessionConfig interactionSource;

    public FocusableElement(SessionConfig interactionSource) {
        this.interactionSource = interactionSource;
    }
}

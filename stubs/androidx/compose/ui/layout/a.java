// Stand-in: Compose UI's OnRemeasuredModifier (Modifier.onSizeChanged; called with the packed size).
package androidx.compose.ui.layout;

import unnamed.Block;
import unnamed.Modifier;

public final class a {
    private a() {
    }

    public static Modifier d(Modifier modifier, Block onSizeChanged) {
        return modifier.then(new SizeChangedElement(onSizeChanged));
    }

    /** Keeps the callback; with no measuring here it is never called. */
    public static final class SizeChangedElement implements Modifier {
        public final Block onSizeChanged;

        public SizeChangedElement(Block onSizeChanged) {
            this.onSizeChanged = onSizeChanged;
        }
    }
}

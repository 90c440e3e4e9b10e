// Stand-in: Compose UI's OnRemeasuredModifier (Modifier.onSizeChanged; called with the packed size).
package androidx.compose.ui.layout;

import unnamed.Block;
import unnamed.Modifier;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    /** Modifier.onGloballyPositioned: keeps the callback; with nothing placed here it is never called. */
    public static Modifier onGloballyPositioned(Modifier modifier, unnamed.Transform onPositioned) {
        return modifier.then(new PositionedElement(onPositioned));
    }

    public static final class PositionedElement implements Modifier {
        public final unnamed.Transform onPositioned;

        public PositionedElement(unnamed.Transform onPositioned) {
            this.onPositioned = onPositioned;
        }
    }

    public static Modifier onSizeChanged(Modifier modifier, Block onSizeChanged) {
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

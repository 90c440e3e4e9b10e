// Stand-in: Compose foundation's combinedClickable element, as the app uses it (one click handler).
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

import unnamed.ActionCallback;
import unnamed.SemanticsElement;
import unnamed.SessionConfig;

public final class CombinedClickableElement implements SemanticsElement {
    public final SessionConfig interactionSource;
    public final ActionCallback onClick;

    public CombinedClickableElement(SessionConfig interactionSource, ActionCallback onClick) {
        this.interactionSource = interactionSource;
        this.onClick = onClick;
    }

    @Override
    public Function0<?> getOnClick() {
        return onClick;
    }
}

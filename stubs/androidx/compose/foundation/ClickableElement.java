// Stand-in: Compose foundation's clickable modifier element; its node runs onClick when clicked.
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

import unnamed.ActionCallback;
import unnamed.SemanticsElement;
import unnamed.SessionConfig;
import unnamed.IndicationNodeFactory;
import unnamed.SessionOptions;

/**
 * Only stores its arguments, unlike Compose's ClickableElement, which creates a node that handles
 * clicks.
 */
public final class ClickableElement implements SemanticsElement {
    public final SessionConfig interactionSource;
    public final IndicationNodeFactory indication;
    public final boolean enabled;
    public final String label;
    public final SessionOptions role;
    public final ActionCallback onClick;

    public ClickableElement(SessionConfig interactionSource, IndicationNodeFactory indication, boolean enabled, String label, SessionOptions role, ActionCallback onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.label = label;
        this.role = role;
        this.onClick = onClick;
    }

    /** A disabled element runs nothing. */
    @Override
    public Function0<?> getOnClick() {
        return enabled ? onClick : null;
    }
}

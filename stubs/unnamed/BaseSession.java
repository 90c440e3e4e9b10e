// Stand-in: Compose foundation's AbstractClickableNode (the clickable's settings; subclasses detect the taps).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class BaseSession {
    public final SessionConfig interactionSource;
    public final IndicationNodeFactory indication;
    public final boolean enabled;
    public final String onClickLabel;
    public final SessionOptions role;
    public final ActionCallback onClick;

    public BaseSession(SessionConfig interactionSource, IndicationNodeFactory indication, boolean enabled, String onClickLabel, SessionOptions role, ActionCallback onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    /** The node's pointer input: detects presses and taps on the node's pointer events. */
    public abstract Object execute(DragScope pointerScope, Continuation continuation);
}

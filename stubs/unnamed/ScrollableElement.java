// Stand-in: Compose foundation's scrollable element: the orientation and state a drag scrolls.
package unnamed;

public final class ScrollableElement implements Modifier {
    public final Object state;
    public final Orientation orientation;
    public final boolean enabled;
    public final Object interactionSource;

    public ScrollableElement(Object state, Orientation orientation, boolean enabled, Object interactionSource) {
        this.state = state;
        this.orientation = orientation;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
    }
}

package unnamed;

/** Whether the page viewer's bottom toolbar shows. */
public final class ToolbarState {
    public final boolean visible;

    public ToolbarState(boolean visible) {
        this.visible = visible;
    }
}

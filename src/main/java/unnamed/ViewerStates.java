package unnamed;

/**
 * The image viewer's viewport size and content size states (PackedSize values), read by its
 * gesture handling to keep panning inside the content.
 */
public final class ViewerStates {
    public final MutableState sizeState;
    public final MutableState boundsState;

    public ViewerStates(MutableState sizeState, MutableState boundsState) {
        this.sizeState = sizeState;
        this.boundsState = boundsState;
    }
}

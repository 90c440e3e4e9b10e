// Stand-in: Compose foundation's TextFieldScrollerPosition (the scroll orientation and the
// selection seen on the last pass).
package unnamed;

public final class ScrollerPosition {
    /** The Orientation the field scrolls in. */
    public final MutableState orientationState;
    public long previousSelection;

    public ScrollerPosition(MutableState orientationState) {
        this.orientationState = orientationState;
    }
}

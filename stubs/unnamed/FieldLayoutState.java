// Stand-in: Compose foundation's LegacyTextFieldState (the field's state; here only its minimum size).
package unnamed;

public final class FieldLayoutState {
    /** The field's minimum size as a FieldSize. */
    public final MutableState minSizeState;

    public FieldLayoutState(MutableState minSizeState) {
        this.minSizeState = minSizeState;
    }
}

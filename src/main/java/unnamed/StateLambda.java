package unnamed;

import kotlin.Unit;

/**
 * Writes what it is given into a state; kind picks the form: 4 the value as given (the reader's
 * selection), 5 a PackedSize as an OffsetValue (the reader's size), 6 a PackedSize's height in
 * pixels (the overlay height).
 */
public final class StateLambda implements Block, ActionCallback {
    public final MutableState state;
    public final int kind;

    public StateLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
        this.field = null;
    }

    /** Kind 8: a core text field's text layout provider. */
    public final FieldLayoutState field;

    public StateLambda(int kind, FieldLayoutState field) {
        this.state = null;
        this.kind = kind;
        this.field = field;
    }

    /** Kind 8: the field's text layout, none here as nothing is laid out. */
    @Override
    public Object call() {
        return null;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 5:
                state.setValue(new OffsetValue(((PackedSize) value).packed));
                break;
            case 6:
                state.setValue((int) ((PackedSize) value).packed);
                break;
            default:
                state.setValue(value);
                break;
        }
        return Unit.INSTANCE;
    }
}

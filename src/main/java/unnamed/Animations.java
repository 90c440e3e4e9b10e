package unnamed;

import kotlin.Unit;

/** Value changes of the reader's animated controls. */
public final class Animations {
    private Animations() {
    }

    /** Stores the new value of a control measured in a box of the packed size; a NaN value is dropped. */
    public static Object update(MutableState state, Float value, long size) {
        // Only NaN is filtered; infinite values pass the check and are stored.
        if (!value.isNaN()) {
            state.setValue(value);
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;

public final class StateWriter implements EmissionCollector {
    public final int mode;
    public final MutableValueState state;

    public StateWriter(MutableValueState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    /**
     * Every mode writes the emitted value into state, and emit always returns Unit.
     */
    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        switch (mode) {
            case 0:
                state.setValue(value);
                break;
            default:
                state.setValue(value);

        }

        return Unit.INSTANCE;
    }
}

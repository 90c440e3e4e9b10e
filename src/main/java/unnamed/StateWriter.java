package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateWriter implements FlowCollector {
    public final int mode;
    public final MutableState state;

    public StateWriter(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Both mode values write the emitted value to state the same way.
        switch (mode) {
            case 0:
                state.setValue(value);
                break;
            default:
                state.setValue(value);

        }

        // Returns Unit right after the write, so emit finishes without suspending.
        return Unit.INSTANCE;
    }
}

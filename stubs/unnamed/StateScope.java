// Stand-in: Compose's ProduceStateScopeImpl: the scope a produceState producer runs in, the
// produced state itself and a CoroutineScope with the effect's context.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class StateScope implements MutableState, CoroutineScope {
    private final MutableState state;
    private final CoroutineContext context;

    public StateScope(MutableState state, CoroutineContext context) {
        this.state = state;
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }
}

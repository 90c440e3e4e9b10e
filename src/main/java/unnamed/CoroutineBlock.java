package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The pointer-input block of an animated section (kind 12), run on the section's pointer scope.
 * No file says which gestures it waits for, so it consumes none and ends at once.
 */
public final class CoroutineBlock implements kotlin.jvm.functions.Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    public final UiState state;
    public final Continuation<?> completion;
    public final int kind;

    public CoroutineBlock(UiState state, Continuation<?> completion, int kind) {
        this.state = state;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object pointerScope, Continuation<? super kotlin.Unit> continuation) {
        // Returns Unit directly and never COROUTINE_SUSPENDED. state and completion are not read.
        return kotlin.Unit.INSTANCE;
    }
}

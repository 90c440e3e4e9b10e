/*
 * Stores the arguments of one of several composable or coroutine calls, chosen by kind, and
 * replays that call when invoked. Each constructor fixes the kind and fills first, second, flag,
 * content and changed in its own order. invoke casts those fields back according to kind: 0 runs
 * PairUtils.pairLayout and 1 runs Collect.collectState. Kind 13 composes a cached entry, kind 14
 * delegates to a runner task, and kind 2 or any unmatched kind runs SurfaceUtils.textSurface.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object content;
    /**
     * The caller's changed flags; the Composer branches pass changed | 1 to
     * RecomposeUtils.updateChangedFlags.
     */
    public final int changed;

    /**
     * Kind 2: first is the text, second the shape and content the slot.
     */
    public DispatchLambda(String str, boolean z, Arrangement shape, Slot slot, int i) {
        super(2);
        this.kind = 2;
        this.first = str;
        this.flag = z;
        this.second = shape;
        this.content = slot;
        this.changed = i;
    }

    /**
     * Kind 1: second is the state holder, first the modifier and content the state.
     */
    public DispatchLambda(boolean z, StateHolder stateHolder, Modifier modifier, State state, int i) {
        super(2);
        this.kind = 1;
        this.flag = z;
        this.second = stateHolder;
        this.first = modifier;
        this.content = state;
        this.changed = i;
    }

    /**
     * Kind 0: first is the modifier, second the placement and content the composable block.
     */
    public DispatchLambda(Modifier modifier, Placement alignment, boolean z, ComposeBlock composeBlock, int i) {
        super(2);
        this.kind = 0;
        this.first = modifier;
        this.second = alignment;
        this.flag = z;
        this.content = composeBlock;
        this.changed = i;
    }

    /**
     * Kind 13: the body of a cached composable lambda; first is the cache, content the entry.
     */
    public DispatchLambda(Object cache, int kind, CachedLambda entry) {
        super(2);
        this.kind = kind;
        this.first = cache;
        this.second = null;
        this.flag = false;
        this.content = entry;
        this.changed = 0;
    }

    /**
     * Kind 14: the recomposer's run loop, run by withContext; first is the runner, second its loop
     * task, content the frame clock. invoke gets the scope and the continuation.
     */
    public DispatchLambda(TaskRunner runner, RunnerTaskLambda task, FrameClock clock, kotlin.coroutines.Continuation completion) {
        super(2);
        this.kind = 14;
        this.first = runner;
        this.second = task;
        this.flag = false;
        this.content = clock;
        this.changed = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        if (i == 14) {
            // Kind 14 is handled before the fields are unpacked. The task gets the scope, the
            // frame clock and the continuation but not the runner, and its return value is passed
            // back unchanged.
            return ((RunnerTaskLambda) this.second).invoke(obj, this.content, obj2);
        }
        Unit unit = Unit.INSTANCE;
        int i2 = this.changed;
        Object obj3 = this.content;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                Modifier modifier = (Modifier) obj5;
                Placement alignment = (Placement) obj4;
                ComposeBlock composeBlock = (ComposeBlock) obj3;
                // The lowest bit is set before the flags are updated: for changed = 4,
                // updateChangedFlags receives 5.
                int updateChangedFlags = RecomposeUtils.updateChangedFlags(i2 | 1);
                PairUtils.pairLayout(modifier, alignment, this.flag, composeBlock, composer, updateChangedFlags);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                StateHolder stateHolder = (StateHolder) obj4;
                Modifier modifier2 = (Modifier) obj5;
                State state = (State) obj3;
                int updateChangedFlags2 = RecomposeUtils.updateChangedFlags(i2 | 1);
                Collect.collectState(this.flag, stateHolder, modifier2, state, composer2, updateChangedFlags2);
                return unit;
            case 13:
                // Composes the entry's current value when it is composable content.
                Object value = ((CachedLambda) obj3).value;
                // A value that is not a Function2, null included, composes nothing.
                if (value instanceof Function2) {
                    ((Function2) value).invoke(obj, obj2);
                }
                return unit;
            // Kind 2 and every kind not matched above land here.
            default:
                Composer composer3 = (Composer) obj;
                String str = (String) obj5;
                Arrangement shape = (Arrangement) obj4;
                Slot slot = (Slot) obj3;
                int updateChangedFlags3 = RecomposeUtils.updateChangedFlags(i2 | 1);
                SurfaceUtils.textSurface(str, this.flag, shape, slot, composer3, updateChangedFlags3);
                return unit;
        }
    }
}

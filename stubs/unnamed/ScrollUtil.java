// Stand-in: Compose runtime's state factories (mutableStateOf, collectAsState).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class ScrollUtil {
    /** A Box with modifier around content (a composable (composer, changed)). */
    public static void rootBox(Modifier modifier, ComposeBlock content, Composer composer, int changed) {
        LayoutNodes.node(-1990474327, modifier, BoxLayouts.measurePolicy(Alignments.ROOT_ALIGNMENT, false), composer, content);
    }

    private ScrollUtil() {
    }

    /** A new state holding value; policy decides which writes count as changes. */
    /** Emits the press as an interaction of the node's source: the stand-in source takes none. */
    public static void run(ScrollDeltaJob job) {
    }

    public static MutableState mutableStateOf(Object value, SnapshotPolicy policy) {
        return new SnapshotState(value, policy);
    }

    /** Compose foundation's scrollable: modifier followed by the scroll element (no gestures here). */
    public static Modifier scrollable(Modifier modifier, Object state, Orientation orientation, boolean enabled, Object flingBehavior, Object interactionSource, Composer composer) {
        return modifier.then(new ScrollableElement(state, orientation, enabled, interactionSource));
    }

    /** A state whose value is calculation's result at each read (reads inside it are observed). */
    public static State derivedStateOf(kotlin.jvm.functions.Function0<?> calculation) {
        // Computes at every read; Compose caches the result until a state it read changes.
        return calculation::invoke;
    }

    /** A remembered state that holds the latest value given here. */
    public static State rememberUpdatedState(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = mutableStateOf(value, SnapshotPolicy.DEFAULT);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        state.setValue(value);
        return state;
    }

    /**
     * A state that follows flow: it starts at a StateFlow's value (else null) and takes every
     * value the flow emits; collection starts once, when first composed here.
     */
    public static State collectAsState(Flow flow, Composer composer) {
        // Keeps the first flow's collection; Compose restarts collection for a different flow.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            MutableState state = mutableStateOf(flow instanceof StateFlow ? ((StateFlow) flow).getValue() : null, SnapshotPolicy.DEFAULT);
            Job job = JobKt.Job(null);
            flow.collect(new StateWriter(state, 0), new Continuation<Object>() {
                @Override
                public CoroutineContext getContext() {
                    return job;
                }

                @Override
                public void resumeWith(Object result) {
                }
            });
            remembered = state;
            composer.updateRememberedValue(remembered);
        }
        return (State) remembered;
    }
}

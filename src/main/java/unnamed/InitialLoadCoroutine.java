package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The home list's load (kind 3): collects the page repository's page-list flow, which gives the
 * list at once and again after each page event (a Patch replaces the list, Sorted merges it), into
 * the view model.
 */
public final class InitialLoadCoroutine implements Function2<Object, Object, Object> {
    public final ReaderViewModel viewModel;
    public final int kind;

    /**
     * The continuation argument is not kept, and kind is stored but invoke never branches on it.
     */
    public InitialLoadCoroutine(ReaderViewModel viewModel, Continuation continuation, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each list update (ReplaceState or MergeState) goes into the view model as
        // PageExportCoroutine's kind 5 takes it.
        FlowCollector collector = (value, c) -> new PageExportCoroutine(viewModel, null, 5).invoke(value, c);
        // Suspends for as long as the flow runs; it returns only when the flow ends or the scope
        // is cancelled.
        return ((Flow) viewModel.repository.buffer).collect(collector, (Continuation) continuation);
    }
}

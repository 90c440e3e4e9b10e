package unnamed;

import kotlin.Unit;

/**
 * Kinds 0 and 1: leave the search results (back or close): the results panel and the matches
 * clear, the selection clears and the view mode is applied again.
 */
public final class ViewModelCallbackStateLambda implements ActionCallback {
    public final PageViewModel viewModel;
    public final ActionCallback applyMode;
    public final MutableState selectionState;
    public final int kind;

    public ViewModelCallbackStateLambda(PageViewModel viewModel, ActionCallback applyMode, MutableState selectionState, int kind) {
        this.viewModel = viewModel;
        this.applyMode = applyMode;
        this.selectionState = selectionState;
        this.kind = kind;
    }

    @Override
    public Object call() {
        viewModel.searchQueryState.setValue(SearchQuery.copy(viewModel.getSearchQuery(), false, false, false, 5));
        viewModel.matchesState.setValue(new SearchMatches(false));
        selectionState.setValue(null);
        applyMode.call();
        return Unit.INSTANCE;
    }
}

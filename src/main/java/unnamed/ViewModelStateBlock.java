package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * The page viewer's search callbacks: kind 0 takes the new query text, 1 selects the result at
 * the given index, 2 takes the reader's selection; each clears or sets the selection state.
 */
public final class ViewModelStateBlock implements Block {
    public final PageViewModel viewModel;
    public final MutableState selectionState;
    public final int kind;

    public ViewModelStateBlock(PageViewModel viewModel, MutableState selectionState, int kind) {
        this.viewModel = viewModel;
        this.selectionState = selectionState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                viewModel.searchTextState.setValue(value);
                selectionState.setValue(null);
                break;
            case 1: {
                SearchMatches matches = viewModel.getMatches();
                int index = ((Number) value).intValue();
                viewModel.matchesState.setValue(new SearchMatches(matches.matches, index, matches.searching));
                List results = matches.matches;
                selectionState.setValue(index >= 0 && index < results.size() ? results.get(index) : null);
                viewModel.searchPanelState.setValue(Boolean.FALSE);
                viewModel.searchQueryState.setValue(SearchQuery.copy(viewModel.getSearchQuery(), false, true, false, 5));
                break;
            }
            default:
                selectionState.setValue(value);
                break;
        }
        return Unit.INSTANCE;
    }
}

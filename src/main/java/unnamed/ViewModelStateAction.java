package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Kind 0 moves to the previous search result, 1 to the next (wrapping), and shows it in the
 * reader's PagingWebView held in selectionState.
 */
public final class ViewModelStateAction implements ActionCallback {
    public final PageViewModel viewModel;
    public final MutableState selectionState;
    public final int kind;

    public ViewModelStateAction(PageViewModel viewModel, MutableState selectionState, int kind) {
        this.viewModel = viewModel;
        this.selectionState = selectionState;
        this.kind = kind;
    }

    @Override
    public Object call() {
        SearchMatches matches = viewModel.getMatches();
        List results = matches.matches;
        // With no results, nothing moves. This also avoids floorMod by zero, which throws
        // ArithmeticException.
        if (results.isEmpty()) {
            return Unit.INSTANCE;
        }
        int size = results.size();
        // floorMod wraps both ways. With 5 results, previous from 0 gives 4 and next from 4 gives
        // 0. From -1 (none selected), next gives 0 and previous gives 3.
        int index = Math.floorMod(matches.currentIndex + (kind == 0 ? -1 : 1), size);
        viewModel.matchesState.setValue(new SearchMatches(results, index, matches.searching));
        ViewModelStateBlock.showMatch(selectionState, index);
        return Unit.INSTANCE;
    }
}

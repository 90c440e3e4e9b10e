/*
 * Implements an ActionCallback that clears the current search on a PageViewModel. It resets the
 * query flags and the match list, runs the dismiss callback, and then, if the MutableState holds a
 * web view, runs a JavaScript call that removes the match highlights. Both values of branch take
 * the same steps.
 */
package unnamed;

import kotlin.Unit;

public final class ClearMatchHighlightsAction implements ActionCallback {
    public final int branch;
    public final PageViewModel viewModel;
    /**
     * This state may hold null when no web view exists yet, so call() checks it before using it.
     */
    public final MutableState webViewState$delegate;
    public final ActionCallback onDismiss;

    public ClearMatchHighlightsAction(PageViewModel pageViewModel, ActionCallback actionCallback, MutableState mutableState, int i) {
        this.branch = i;
        this.viewModel = pageViewModel;
        this.onDismiss = actionCallback;
        this.webViewState$delegate = mutableState;
    }

    @Override
    public final Object call() {
        int i = this.branch;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.webViewState$delegate;
        ActionCallback actionCallback = this.onDismiss;
        PageViewModel pageViewModel = this.viewModel;
        switch (i) {
            case 0: {
                // Copies the current query with its three boolean arguments set to false and
                // stores it back, so the query state changes before the matches are reset.
                SearchQuery searchQuery = SearchQuery.copy(pageViewModel.getSearchQuery(), false, false, false, 5);
                pageViewModel.searchQueryState.setValue(searchQuery);
                pageViewModel.getMatches();
                // Replaces the match list with a fresh SearchMatches(false) instead of changing
                // the old one.
                pageViewModel.matchesState.setValue(new SearchMatches(false));
                actionCallback.invoke();
                // The cast expects the state to hold a PagingWebView or null. When it is null, the
                // model and callback changes above still take effect.
                PagingWebView pagingWebView = (PagingWebView) mutableState.getValue();
                if (pagingWebView != null) {
                    pagingWebView.evaluateJavascript("clearMatchHighlights()", null);
                }
                // Returns Unit.INSTANCE, the Kotlin value that stands for no result.
                return unit;
            }
            default: {
                SearchQuery searchQuery = SearchQuery.copy(pageViewModel.getSearchQuery(), false, false, false, 5);
                pageViewModel.searchQueryState.setValue(searchQuery);
                pageViewModel.getMatches();
                pageViewModel.matchesState.setValue(new SearchMatches(false));
                actionCallback.invoke();
                PagingWebView pagingWebView = (PagingWebView) mutableState.getValue();
                if (pagingWebView != null) {
                    pagingWebView.evaluateJavascript("clearMatchHighlights()", null);
                }
                return unit;
            }
        }
    }
}

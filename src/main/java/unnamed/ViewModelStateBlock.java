package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The page viewer's search callbacks on the reader's PagingWebView held in selectionState: kind 0
 * takes the new query text and searches the page, 1 selects the result at the given index and
 * shows it, 2 takes the reader's view.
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
            case 0: {
                // value must be a String, or the cast throws.
                String query = (String) value;
                PagingWebView view = (PagingWebView) selectionState.getValue();
                // The text is stored before the search runs; the answer callback compares against
                // it, so only the latest query's answer lands.
                viewModel.searchTextState.setValue(query);
                // Results are reset at once, so old matches never show under new text.
                viewModel.matchesState.setValue(new SearchMatches(view != null && !query.isBlank()));
                if (view == null) {
                    break;
                }
                // The page script highlights the matches (a blank query clears them) and answers
                // with their snippets; an answer for an older query is dropped.
                view.evaluateJavascript("searchMatches(" + JSONObject.quote(query) + ")", json -> {
                    if (query.equals(viewModel.searchTextState.getValue())) {
                        viewModel.matchesState.setValue(new SearchMatches(snippets(json), -1, false));
                    }
                });
                break;
            }
            case 1: {
                SearchMatches matches = viewModel.getMatches();
                // Any Number is accepted; intValue truncates a fraction. The index is not
                // range-checked here.
                int index = ((Number) value).intValue();
                viewModel.matchesState.setValue(new SearchMatches(matches.matches, index, matches.searching));
                viewModel.searchPanelState.setValue(Boolean.FALSE);
                // The panel closes and the query changes before the match is shown.
                viewModel.searchQueryState.setValue(SearchQuery.copy(viewModel.getSearchQuery(), false, true, false, 5));
                showMatch(selectionState, index);
                break;
            }
            default:
                // Any kind other than 0 and 1 stores value as the reader's view.
                selectionState.setValue(value);
                break;
        }
        return Unit.INSTANCE;
    }

    /** Marks match index current in the reader's PagingWebView held in selectionState, and scrolls to it. */
    static void showMatch(MutableState selectionState, int index) {
        PagingWebView view = (PagingWebView) selectionState.getValue();
        if (view != null) {
            // The index goes into the script as a decimal, so -1 is sent as showMatch(-1).
            view.evaluateJavascript("showMatch(" + index + ")", null);
        }
    }

    /** The snippets of the script's JSON array answer; anything else (the page not ready) is none. */
    private static List snippets(String json) {
        List<String> snippets = new ArrayList<>();
        try {
            // evaluateJavascript answers with the JSON encoding of the script's value. "null",
            // which comes back when there is no array, fails this parse.
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                snippets.add(array.getString(i));
            }
        } catch (JSONException e) {
            // A failure part-way discards the entries already added, so the result is all or none.
            snippets.clear();
        }
        return snippets;
    }
}

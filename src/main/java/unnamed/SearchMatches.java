package unnamed;

import java.util.Collections;
import java.util.List;

/** The in-page search's matches (their snippets) and the one selected, or -1. */
public final class SearchMatches {
    public final List matches;
    public final int currentIndex;
    public final boolean searching;

    public SearchMatches(List matches, int currentIndex, boolean searching) {
        this.matches = matches;
        this.currentIndex = currentIndex;
        this.searching = searching;
    }

    /** No matches. */
    public SearchMatches(boolean searching) {
        // Collections.emptyList cannot be added to; -1 marks that no match is selected.
        this(Collections.emptyList(), -1, searching);
    }
}

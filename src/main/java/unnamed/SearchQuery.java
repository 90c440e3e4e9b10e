package unnamed;

/** Which panels the page screen shows over the reader: settings, search results, progress slider. */
public final class SearchQuery {
    public final boolean settingsVisible;
    public final boolean resultsVisible;
    public final boolean sliderVisible;

    public SearchQuery(boolean settingsVisible, boolean resultsVisible, boolean sliderVisible) {
        this.settingsVisible = settingsVisible;
        this.resultsVisible = resultsVisible;
        this.sliderVisible = sliderVisible;
    }

    /** A copy with the given values; a set bit of mask (1, 2, 4 for the three) keeps query's own. */
    public static SearchQuery copy(SearchQuery query, boolean settingsVisible, boolean resultsVisible, boolean sliderVisible, int mask) {
        // Example: mask 0 takes all three arguments; mask 5 keeps query's settings and slider and
        // takes only resultsVisible; mask 7 returns an equal copy.
        return new SearchQuery((mask & 1) != 0 ? query.settingsVisible : settingsVisible,
                (mask & 2) != 0 ? query.resultsVisible : resultsVisible,
                (mask & 4) != 0 ? query.sliderVisible : sliderVisible);
    }
}

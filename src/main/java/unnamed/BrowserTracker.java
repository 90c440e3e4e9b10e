package unnamed;

/** Load state of one browser WebView, reset by BrowserViewClient on each navigation. */
public final class BrowserTracker {
    /** When the current page started loading, or null before any. */
    public Long startTime;
    public boolean visible;
    /**
     * Once set, later navigation errors for this load are not reported.
     */
    public boolean completed;
    /** A load failure is reported at most once. */
    public boolean errorReported;
}

package unnamed;

/** Whether the page screen takes input; a disabled page reports no web content. */
public final class PageViewState {
    public final boolean disabled;

    /**
     * true means the page takes no input and reports no web content.
     */
    public PageViewState(boolean disabled) {
        this.disabled = disabled;
    }
}

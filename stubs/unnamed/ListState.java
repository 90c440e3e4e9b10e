// Stand-in: Compose foundation's LazyListState (the first visible item; no scrolling is measured).
package unnamed;

public final class ListState {
    public int firstVisibleItemIndex;

    /** Scrolls so that index is the first visible item. */
    public void scrollToItem(int index) {
        firstVisibleItemIndex = index;
    }
}

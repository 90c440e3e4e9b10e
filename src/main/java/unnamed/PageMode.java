package unnamed;

/**
 * Events on the page repository's event flow: Patch after pages changed, Sorted after the order
 * changed. Either makes the page list load again.
 */
public enum PageMode {
    /**
     * Neither event carries page data; a listener reloads the whole list.
     */
    Patch,
    Sorted
}

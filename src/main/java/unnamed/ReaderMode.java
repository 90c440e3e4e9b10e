package unnamed;

/** How the reader shows a page: as the saved article (READ) or as the live web page (WEB). */
public enum ReaderMode {
    /**
     * READ is the page view model's starting mode.
     */
    READ,
    WEB
}

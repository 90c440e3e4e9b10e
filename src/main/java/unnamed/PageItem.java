package unnamed;

/**
 * A saved page as the screens see it. The id is fixed; the other columns are observable states,
 * so a screen showing the page follows changes made by the extractor, the reader or the
 * repository. content is the article HTML once it has been read from content.html.
 */
public final class PageItem {
    /**
     * Fixed at construction; updateFrom never changes id or createdAt.
     */
    public final String id;
    public final long createdAt;
    public final MutableState urlState;
    public final MutableState titleState;
    public final MutableState authorState;
    public final MutableState langState;
    public final MutableState coverState;
    public final MutableState contentState;
    public final MutableState deletedState;
    public final MutableState progressState;
    /** Whether the page is loaded as the desktop site. */
    public final MutableState desktopSite;
    /** Set when the page should be shown in web mode rather than as an article. */
    public final MutableState openInWeb;
    /** Set when a newly added page should be opened as soon as it is listed. */
    public final MutableState openRequested;

    public PageItem(String id, String url, String title, String author, String lang, String coverUrl, long createdAt,
            boolean isDeleted, double progress, boolean isDesktopSite) {
        this.id = id;
        this.createdAt = createdAt;
        this.urlState = new SnapshotState(url, null);
        this.titleState = new SnapshotState(title, null);
        this.authorState = new SnapshotState(author, null);
        this.langState = new SnapshotState(lang, null);
        this.coverState = new SnapshotState(coverUrl, null);
        // Content always starts null, since the constructor takes none.
        this.contentState = new SnapshotState(null, null);
        this.deletedState = new SnapshotState(isDeleted, null);
        this.progressState = new SnapshotState(progress, null);
        this.desktopSite = new SnapshotState(isDesktopSite, null);
        this.openInWeb = new SnapshotState(Boolean.FALSE, null);
        this.openRequested = new SnapshotState(Boolean.FALSE, null);
    }

    public String getUrl() {
        return (String) urlState.getValue();
    }

    public String getTitle() {
        return (String) titleState.getValue();
    }

    public String getLang() {
        return (String) langState.getValue();
    }

    public String getCoverUrl() {
        return (String) coverState.getValue();
    }

    /** The article HTML, or null while it has not been loaded. */
    public String content() {
        return (String) contentState.getValue();
    }

    /**
     * Whether the article has not been saved yet (no content, loaded or in content.html), so it
     * cannot be exported. Listed pages carry no loaded content; their saved file counts.
     */
    public boolean isNotSaved() {
        String content = content();
        // An empty string counts as no content, so the saved file decides.
        if (content != null && !content.isEmpty()) {
            return false;
        }
        // Until a PageFileStore exists, a page without loaded content counts as not saved.
        PageFileStore store = PageFileStore.instance;
        return store == null || !new java.io.File(StorageLocator.INSTANCE.baseDir(store.appContext), "pages/" + id + "/content.html").isFile();
    }

    /** Nothing to prepare: a page's fields are loaded with it (the page viewer calls this first). */
    public void prepare() {
    }

    public double getProgress() {
        // Read through Number, so any boxed number stored in the state gives a double.
        return ((Number) progressState.getValue()).doubleValue();
    }

    public boolean isDeleted() {
        return (Boolean) deletedState.getValue();
    }

    public void setDeleted(boolean deleted) {
        deletedState.setValue(deleted);
    }

    /**
     * Takes the stored columns of a newer copy of the same page, keeping this item (and what the
     * screens hold of it, such as loaded content) in place.
     */
    public void updateFrom(PageItem other) {
        // contentState, openInWeb and openRequested are not copied, so loaded content and pending
        // requests survive a list reload.
        urlState.setValue(other.getUrl());
        titleState.setValue(other.getTitle());
        authorState.setValue(other.authorState.getValue());
        langState.setValue(other.getLang());
        coverState.setValue(other.getCoverUrl());
        deletedState.setValue(other.isDeleted());
        progressState.setValue(other.getProgress());
        desktopSite.setValue(other.desktopSite.getValue());
    }
}

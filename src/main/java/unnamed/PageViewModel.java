package unnamed;

import android.content.Context;

/**
 * State of the page screen: the link being added, the page's mode (article or web), its in-page
 * search and the dialogs over it.
 */
public final class PageViewModel {
    public final Context context;
    public final BookRepository repository;
    /** The link typed or pasted into the add-link dialog. */
    public final MutableState linkText = new SnapshotState("", null);
    public final MutableState dialogVisible = new SnapshotState(Boolean.FALSE, null);
    public final MutableState modeState = new SnapshotState(ReaderMode.READ, null);
    public final MutableState viewState = new SnapshotState(new PageViewState(false), null);
    public final MutableState searchQueryState = new SnapshotState(new SearchQuery(false, false, false), null);
    public final MutableState matchesState = new SnapshotState(new SearchMatches(false), null);
    /** Set while the reader shows a page; cleared when it leaves the page. */
    public final MutableState readingActive = new SnapshotState(Boolean.FALSE, null);
    /** Set when the page has no saved content.html to show. */
    public final MutableState contentMissing = new SnapshotState(Boolean.FALSE, null);
    /** A new value makes the web view load the page again. */
    public final MutableState reloadKey = new SnapshotState(java.util.UUID.randomUUID(), null);
    /** The title being edited, and whether the edit dialog is open. */
    public final MutableState editingText = new SnapshotState("", null);
    public final MutableState editing = new SnapshotState(Boolean.FALSE, null);
    /** Article JSON from the page, held until the dialog applies it to the page. */
    public final MutableState pendingJson = new SnapshotState(null, null);
    public final ArticleParser jsonHandler;

    public PageViewModel(Context context) {
        this.context = context;
        this.repository = BookRepository.lockPool.obtain(context);
        this.jsonHandler = (ArticleParser) ArticleParser.lock.getInstance(context);
    }

    public void setEditing(boolean editing) {
        this.editing.setValue(editing);
    }

    public void setDialogVisible(boolean visible) {
        dialogVisible.setValue(visible);
    }

    public ReaderMode getViewMode() {
        return (ReaderMode) modeState.getValue();
    }

    public void setMode(ReaderMode mode) {
        modeState.setValue(mode);
    }

    public PageViewState getState() {
        return (PageViewState) viewState.getValue();
    }

    public SearchQuery getSearchQuery() {
        return (SearchQuery) searchQueryState.getValue();
    }

    public SearchMatches getMatches() {
        return (SearchMatches) matchesState.getValue();
    }
}

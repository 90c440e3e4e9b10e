package unnamed;

import android.content.Context;

import java.util.List;

/**
 * State of the page screen: the link being added, the page's mode (article or web), its in-page
 * search and the dialogs over it.
 */
public final class PageViewModel {
    public final Context context;
    public final BookRepository repository;
    /** The link typed or pasted into the add-link dialog. */
    public final MutableState linkText = new SnapshotState("", null);
    /**
     * The add-link dialog starts closed.
     */
    public final MutableState dialogVisible = new SnapshotState(Boolean.FALSE, null);
    /**
     * Pages open as the saved article; setMode switches to WEB.
     */
    public final MutableState modeState = new SnapshotState(ReaderMode.READ, null);
    /**
     * Input starts enabled, so the page reports web content until a disabled state is set.
     */
    public final MutableState viewState = new SnapshotState(new PageViewState(false), null);
    public final MutableState searchQueryState = new SnapshotState(new SearchQuery(false, false, false), null);
    /**
     * No matches and no search running at first, so searchLoadingState starts false.
     */
    public final MutableState matchesState = new SnapshotState(new SearchMatches(false), null);
    /** Set while the reader shows a page; cleared when it leaves the page. */
    public final MutableState readingActive = new SnapshotState(Boolean.FALSE, null);
    /** Set when the page has no saved content.html to show. */
    public final MutableState contentMissing = new SnapshotState(Boolean.FALSE, null);
    /** A new value makes the web view load the page again. */
    public final MutableState reloadKey = new SnapshotState(java.util.UUID.randomUUID(), null);
    /** The title being edited, and whether the edit dialog is open. */
    public final MutableState editingText = new SnapshotState("", null);
    /**
     * setEditing writes this flag; the title under edit is kept apart in editingText.
     */
    public final MutableState editing = new SnapshotState(Boolean.FALSE, null);
    /** Article JSON from the page, held until the dialog applies it to the page. */
    public final MutableState pendingJson = new SnapshotState(null, null);
    /**
     * The cast fails here at construction if getInstance returns another type.
     */
    public final ArticleParser jsonHandler;
    /** The page viewer's (VectorMath.renderViewer) own state: search bar, web layer, controls, overlays and dialogs. */
    public final MutableState searchPanelState = new SnapshotState(Boolean.FALSE, null);
    public final MutableState searchTextState = new SnapshotState("", null);
    public final MutableState webModeState = new SnapshotState(Boolean.FALSE, null);
    public final MutableState userAgentState = new SnapshotState(null, null);
    /**
     * Controls start shown.
     */
    public final MutableState controlsState = new SnapshotState(Boolean.TRUE, null);
    public final MutableState loadingState = new SnapshotState(Boolean.FALSE, null);
    public final MutableState toolbarState = new SnapshotState(new ToolbarState(true), null);
    public final MutableState imageViewerState = new SnapshotState(new ImageViewerState(false, null, null), null);
    public final MutableState sheetState = new SnapshotState(Boolean.FALSE, null);
    public final MutableState confirmDialogState = new SnapshotState(Boolean.FALSE, null);
    public final MutableState messageDialogState = new SnapshotState(Boolean.FALSE, null);
    public final MutableState messageTextState = new SnapshotState("", null);
    /** The last page turn the reader reported: -1 back, 1 forward, 0 none. */
    public final MutableState pageTurnState = new SnapshotState(0, null);
    /** True while the in-page search runs. */
    public final State searchLoadingState = ScrollUtil.derivedStateOf(() -> getMatches().searching);
    /** The reader screen's caller's callbacks for the page script (progress). */
    public com.cydanor.app.features.reading.ReaderBridge bridge;

    public PageViewModel(Context context) {
        this.context = context;
        // Both handles are taken once, at construction, from the context given.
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

    public List getSearchResults() {
        return getMatches().matches;
    }

    public int getCurrentResultIndex() {
        return getMatches().currentIndex;
    }

    public boolean isControlsVisible() {
        return (Boolean) controlsState.getValue();
    }

    public boolean isLoading() {
        return (Boolean) loadingState.getValue();
    }

    public ToolbarState getToolbarState() {
        return (ToolbarState) toolbarState.getValue();
    }

    public ImageViewerState getImageViewerState() {
        return (ImageViewerState) imageViewerState.getValue();
    }
}

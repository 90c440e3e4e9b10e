/*
 * Captures all eleven arguments of one BrowserViewComposable call, from the document id through
 * the modifier and changed flags. This lets the recompose scope repeat that call with the same
 * values.
 */
package unnamed;

/** Re-runs EpubWriter.BrowserViewComposable with the arguments of its last run when its scope recomposes. */
public final class BrowserViewRestart implements Function2 {
    public final String documentId;
    public final ReaderMode mode;
    public final java.util.UUID resourceId;
    public final boolean observeProgress;
    public final String url;
    public final ActionCallback onProgressChange;
    public final Block onTextSelected;
    public final Block onImageSelected;
    public final Block onLinkSaved;
    public final Modifier modifier;
    /**
     * The flags of the first call. invoke ORs 1 into them and passes the result through
     * RecomposeUtils.updateChangedFlags before the replay.
     */
    public final int changed;

    public BrowserViewRestart(String documentId, ReaderMode mode, java.util.UUID resourceId, boolean observeProgress, String url, ActionCallback onProgressChange, Block onTextSelected, Block onImageSelected, Block onLinkSaved, Modifier modifier, int changed) {
        this.documentId = documentId;
        this.mode = mode;
        this.resourceId = resourceId;
        this.observeProgress = observeProgress;
        this.url = url;
        this.onProgressChange = onProgressChange;
        this.onTextSelected = onTextSelected;
        this.onImageSelected = onImageSelected;
        this.onLinkSaved = onLinkSaved;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Arguments go back in constructor order. Only the composer comes from invoke, and its
        // flags parameter is not used.
        EpubWriter.BrowserViewComposable(documentId, mode, resourceId, observeProgress, url, onProgressChange, onTextSelected, onImageSelected, onLinkSaved, modifier, (Composer) composer, RecomposeUtils.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

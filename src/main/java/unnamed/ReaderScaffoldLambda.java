/*
 * Keeps every argument of one UiUtils.ReaderScaffold call so the composer can repeat that call as
 * a restart block. invoke passes the stored screen, callbacks and switches back, together with the
 * composer it is given.
 */
package unnamed;

import kotlin.Unit;

/** UiUtils.ReaderScaffold's restart block. */
public final class ReaderScaffoldLambda implements Function2 {
    public final SettingsScreen screen;
    public final Block onNavSelect;
    public final ActionCallback onImport;
    public final ActionCallback onOpenBook;
    public final ActionCallback onPaste;
    public final ActionCallback onSyncNow;
    public final ActionCallback onClearCache;
    public final ActionCallback onClearCloudData;
    public final ActionCallback onFontPick;
    public final ActionCallback onFontReset;
    public final ActionCallback onRefreshLibrary;
    /**
     * Both switches go back to ReaderScaffold unchanged, so the repeated call shows the same
     * enabled and expanded state as the call that created this block.
     */
    public final boolean enabled;
    public final boolean expanded;
    /**
     * The changed bitmask of the original call. invoke sets its lowest bit before
     * RecomposeUtils.updateChangedFlags turns it into the flags of the repeated call.
     */
    public final int changed;

    /**
     * Stores each reference as given, with no checks, so a null callback here reaches
     * ReaderScaffold as null.
     */
    public ReaderScaffoldLambda(SettingsScreen screen, Block onNavSelect, ActionCallback onImport, ActionCallback onOpenBook,
            ActionCallback onPaste, ActionCallback onSyncNow, ActionCallback onClearCache, ActionCallback onClearCloudData,
            ActionCallback onFontPick, ActionCallback onFontReset, ActionCallback onRefreshLibrary, boolean enabled, boolean expanded,
            int changed) {
        this.screen = screen;
        this.onNavSelect = onNavSelect;
        this.onImport = onImport;
        this.onOpenBook = onOpenBook;
        this.onPaste = onPaste;
        this.onSyncNow = onSyncNow;
        this.onClearCache = onClearCache;
        this.onClearCloudData = onClearCloudData;
        this.onFontPick = onFontPick;
        this.onFontReset = onFontReset;
        this.onRefreshLibrary = onRefreshLibrary;
        this.enabled = enabled;
        this.expanded = expanded;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The arguments go back in the order they were stored. Only the composer and the flags are
        // new on each run.
        UiUtils.ReaderScaffold(screen, onNavSelect, onImport, onOpenBook, onPaste, onSyncNow, onClearCache, onClearCloudData,
                onFontPick, onFontReset, onRefreshLibrary, enabled, expanded, (Composer) composer, RecomposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

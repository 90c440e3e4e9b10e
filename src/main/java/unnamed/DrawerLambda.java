/*
 * Composes the reader's top bar as one clickable node per action callback. The set of actions is
 * chosen from isWeb first, then isRead, and refresh is added after them in every case. Each node
 * is clickable only while enabled is true.
 */
package unnamed;

import androidx.compose.foundation.ClickableElement;

import kotlin.Unit;

/**
 * The reader scaffold's top bar actions: one button per action. The web screen offers open book,
 * paste and sync; the read screen clear cache, clear cloud data, font pick and reset; refresh is
 * always there. Buttons follow enabled; expanded is kept for the menu.
 */
public final class DrawerLambda implements ComposableFunction3 {
    public final boolean enabled;
    public final ActionCallback onFontReset;
    public final boolean isWeb;
    public final ActionCallback onOpenBook;
    public final ActionCallback onPaste;
    public final ActionCallback onSyncNow;
    public final boolean isRead;
    public final ActionCallback onClearCache;
    public final ActionCallback onClearCloudData;
    public final ActionCallback onFontPick;
    public final ActionCallback onRefreshLibrary;
    public final boolean expanded;

    public DrawerLambda(boolean enabled, ActionCallback onFontReset, boolean isWeb, ActionCallback onOpenBook, ActionCallback onPaste,
            ActionCallback onSyncNow, boolean isRead, ActionCallback onClearCache, ActionCallback onClearCloudData,
            ActionCallback onFontPick, ActionCallback onRefreshLibrary, boolean expanded) {
        this.enabled = enabled;
        this.onFontReset = onFontReset;
        this.isWeb = isWeb;
        this.onOpenBook = onOpenBook;
        this.onPaste = onPaste;
        this.onSyncNow = onSyncNow;
        this.isRead = isRead;
        this.onClearCache = onClearCache;
        this.onClearCloudData = onClearCloudData;
        this.onFontPick = onFontPick;
        this.onRefreshLibrary = onRefreshLibrary;
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object scope, Object obj, Object flags) {
        Composer composer = (Composer) obj;
        // isWeb wins over isRead, so with both true only open book, paste and sync appear. With
        // neither, the array is empty and refresh is the only node. With isWeb false and isRead
        // true, five nodes result: four actions plus refresh.
        ActionCallback[] actions = isWeb ? new ActionCallback[]{onOpenBook, onPaste, onSyncNow}
                : isRead ? new ActionCallback[]{onClearCache, onClearCloudData, onFontPick, onFontReset} : new ActionCallback[0];
        for (ActionCallback action : actions) {
            button(action, composer);
        }
        // Refresh is composed after the mode's actions, so it is always the last node.
        button(onRefreshLibrary, composer);
        return Unit.INSTANCE;
    }

    /**
     * Every action node uses the same group key and modifier chain; only the ClickableElement's
     * enabled flag and callback differ from node to node.
     */
    private void button(ActionCallback action, Composer composer) {
        LayoutNodes.node(-1007342371, ModifierCompanion.INSTANCE.then(new ClickableElement(null, null, enabled, null, null, action)),
                null, composer);
    }
}

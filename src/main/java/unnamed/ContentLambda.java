/*
 * Two-argument composable body whose output is chosen when it is built. A non-null home array
 * makes invoke draw the home top bar from the stored values. Otherwise kind decides: kind 1 draws
 * AppVersionText for tag, and any other kind draws tag as plain text. The three-argument invoke
 * lets the same object serve as row content by dropping the row scope.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final String tag;

    /**
     * The byte argument only tells this overload apart from the next one; kind comes from i.
     */
    public ContentLambda(String str, int i, byte b) {
        this.kind = i;
        this.tag = str;
    }

    /**
     * This overload ignores i and always sets kind to 1, so instances built here draw
     * AppVersionText.
     */
    public ContentLambda(String str, int i) {
        this.kind = 1;
        this.tag = str;
    }

    /** The home scaffold's top bar (HomeTopBar): the view model, the prompt decision and the states it shows. */
    public Object[] home;

    /**
     * Sets kind to -1 and tag to null. The stored values go into home in a fixed order that invoke
     * reads back by index, so the two must change together.
     */
    public ContentLambda(ReaderViewModel viewModel, ExportJob changeCallback, Density density, kotlinx.coroutines.CoroutineScope scope,
            ListState listState, boolean showUpdateDialog, MutableState needsUpdate, Qualifier clipboard, SettingsStore settings, Block open,
            android.content.Context context, MutableState addMenuExpanded, SnackbarHostState messages, MutableState scrollToTopRequest,
            MutableState inputSheetVisible) {
        this.kind = -1;
        this.tag = null;
        this.home = new Object[]{viewModel, showUpdateDialog, settings, open, context, addMenuExpanded, inputSheetVisible};
    }

    /** As row content (renderLabel): the row scope is not needed, the body is the two-argument one. */
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // home is checked before kind, so an instance with home set never reaches the switch.
        if (home != null) {
            HomeTopBar.content((ReaderViewModel) home[0], (Boolean) home[1], (SettingsStore) home[2], (Block) home[3],
                    (android.content.Context) home[4], (MutableState) home[5], (MutableState) home[6], (Composer) obj);
            return Unit.INSTANCE;
        }
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the changed flags equal 2 and the composer allows
                // skipping, the group is skipped. Otherwise tag is drawn as text with the default
                // arguments.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String str = this.tag;
                    TextHelper.text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            case 1:
                ((Integer) obj2).intValue();
                // Case 1 reads but does not use the incoming flags. AppVersionText gets flags
                // computed from a fixed value instead.
                int flags = RecomposeUtils.updateChangedFlags(7);
                UiUtils.AppVersionText(this.tag, (Composer) obj, flags);
                return unit;
            // Covers kind -1 and any kind other than 0 or 1, and draws the same text as case 0.
            default:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String str2 = this.tag;
                    TextHelper.text(str2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                return unit;
        }
    }
}

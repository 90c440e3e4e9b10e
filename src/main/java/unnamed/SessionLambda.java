/*
 * Each instance holds one restart or content block and, when invoked with a composer, dispatches
 * on kind. Kinds 4, 5 and 6 call their UiUtils composable again with the two captured arguments
 * and with the changed flags after bit 1 is set through updateChangedFlags. Any other kind draws
 * one entry for every SettingsScreen constant.
 */
package unnamed;

import androidx.compose.foundation.ClickableElement;

import kotlin.Unit;

/**
 * Restart blocks of UiUtils.ValueText (kind 5), LabeledContentColumn (kind 4) and TextActionRow
 * (kind 6); kind 8 is the reader scaffold's title: one entry per settings screen, the chosen one
 * given to onNavSelect.
 */
public final class SessionLambda implements Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public SessionLambda(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Text-and-click form for TextActionRow, which fixes kind at 6.
     */
    public SessionLambda(String text, ActionCallback onClick, int changed) {
        this(changed, 6, text, onClick);
    }

    /**
     * kind is passed through unchanged, so this form draws the screen list whenever kind is not 4,
     * 5 or 6.
     */
    public SessionLambda(SettingsScreen screen, int kind, Block onNavSelect) {
        this(0, kind, screen, onNavSelect);
    }

    @Override
    public Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        int restartFlags = RecomposeUtils.updateChangedFlags(changed | 1);
        switch (kind) {
            case 5:
                UiUtils.ValueText((VersionInfo) first, (Modifier) second, composer, restartFlags);
                break;
            case 4:
                UiUtils.LabeledContentColumn((String) first, (ComposableBlock) second, composer, restartFlags);
                break;
            case 6:
                UiUtils.TextActionRow((String) first, (ActionCallback) second, composer, restartFlags);
                break;
            default:
                Block onNavSelect = (Block) second;
                // screen is captured per iteration, so each entry's click passes its own constant:
                // READ for the second entry, WEB for the first.
                for (SettingsScreen screen : SettingsScreen.values()) {
                    TextHelper.text(screen.name(), ModifierCompanion.INSTANCE.then(new ClickableElement(null, null, true, null, null,
                            () -> onNavSelect.invoke(screen))), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}

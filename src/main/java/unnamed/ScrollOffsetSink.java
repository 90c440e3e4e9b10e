package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * A choice dialog's select handler: kind 1 stores the appearance at the chosen index (applied as
 * night mode), kind 2 the language (applied to the app's locales); then the dialog closes.
 */
public final class ScrollOffsetSink implements Block {
    public final SettingsStore settingsStore;
    public final Object target;
    public final MutableState dialogShown;
    public final int kind;

    public ScrollOffsetSink(SettingsStore settingsStore, Object target, MutableState dialogShown, int kind) {
        this.settingsStore = settingsStore;
        this.target = target;
        this.dialogShown = dialogShown;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        // index must lie within the entries; any other index fails in get before anything is
        // stored.
        int i = ((Number) index).intValue();
        if (kind == 1) {
            settingsStore.setAppTheme(AppTheme.entries.get(i));
        } else {
            AppLanguage language = AppLanguage.entries.get(i);
            settingsStore.setAppLanguage(language);
            SettingsStore.applyLanguage((Context) target, language);
        }
        // Closes only after storing and applying; if either throws, the dialog stays open.
        dialogShown.setValue(false);
        return Unit.INSTANCE;
    }
}

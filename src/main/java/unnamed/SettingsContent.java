package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The page viewer's settings panel: the reader colours (a click picks one and stores it) and the
 * status bar switch.
 */
public final class SettingsContent implements Function3<Object, Object, Object, Object> {
    public final ReaderSettings settings;
    public final PageViewModel viewModel;
    public final PageItem page;
    public final MutableState selectionState;

    public SettingsContent(ReaderSettings settings, PageViewModel viewModel, PageItem page, MutableState selectionState) {
        this.settings = settings;
        this.viewModel = viewModel;
        this.page = page;
        this.selectionState = selectionState;
    }

    @Override
    public Object invoke(Object visibilityScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        ViewerWidgets.node(c, 1605940183, ModifierCompanion.INSTANCE, () -> {
            for (ReaderColor color : ReaderColor.values()) {
                ViewerWidgets.button(c, color.key, () -> {
                    settings.readerColor.setValue(color);
                    settings.preferences.edit().putString("readerColor", color.key).apply();
                    return Unit.INSTANCE;
                });
            }
            ViewerWidgets.button(c, "status bar", () -> {
                boolean show = !settings.getShowStatusBar();
                settings.showStatusBar.setValue(show);
                settings.preferences.edit().putBoolean("showStatusBar", show).apply();
                return Unit.INSTANCE;
            });
        });
        return Unit.INSTANCE;
    }
}

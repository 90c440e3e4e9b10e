package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The page viewer's settings panel: the reader colours (a click picks one and stores it), the
 * status bar switch, the text sliders and the reading switches, each stored as it changes.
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
                // The state changes first so the panel updates at once; apply writes the
                // preference in the background.
                ViewerWidgets.button(c, color.key, () -> {
                    settings.readerColor.setValue(color);
                    settings.preferences.edit().putString("readerColor", color.key).apply();
                    return Unit.INSTANCE;
                });
            }
            ViewerWidgets.button(c, "status bar", () -> {
                // Read at click time, so each click flips the current value.
                boolean show = !settings.getShowStatusBar();
                settings.showStatusBar.setValue(show);
                settings.preferences.edit().putBoolean("showStatusBar", show).apply();
                return Unit.INSTANCE;
            });
            // letterSpacing shares format 14 with paragraphSpacing, so both show their values
            // alike.
            slider(c, "fontSize", settings.fontSize, 12);
            slider(c, "lineHeight", settings.lineHeight, 13);
            slider(c, "paragraphSpacing", settings.paragraphSpacing, 14);
            slider(c, "pageMargin", settings.pageMargin, 15);
            slider(c, "letterSpacing", settings.letterSpacing, 14);
            toggle(c, "justify", settings.justify);
            toggle(c, "pagingEnabled", settings.pagingEnabled);
            toggle(c, "clickLeftToNext", settings.clickLeftToNext);
            toggle(c, "keepScreenOn", settings.keepScreenOn);
        });
        return Unit.INSTANCE;
    }

    /**
     * A slider: shows key and the value as MappingFunction(format) writes it (font size as shown,
     * one decimal, or whole); a new value is kept and stored under key.
     */
    private void slider(Composer c, String key, FloatState state, int format) {
        // Keyed by name, so each slider keeps its own slot whatever the order.
        c.startReplaceGroup(key.hashCode());
        TextHelper.text(key + " " + new MappingFunction(format).invoke(state.getFloatValue()),
                ModifierCompanion.INSTANCE.then(new ViewerWidgets.ValueElement(value -> {
                    float newValue = ((Number) value).floatValue();
                    state.setFloatValue(newValue);
                    // The preference key is the same text as the label, so renaming a label
                    // changes where the value is stored.
                    settings.preferences.edit().putFloat(key, newValue).apply();
                    return Unit.INSTANCE;
                })), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        c.end(false);
    }

    /** A switch: shows key with on or off; a click flips it and stores it under key. */
    private void toggle(Composer c, String key, MutableState state) {
        boolean on = (Boolean) state.getValue();
        // on is read at composition, so two clicks before the next recomposition both write the
        // same value, unlike the status bar switch.
        ViewerWidgets.button(c, key + (on ? " on" : " off"), () -> {
            state.setValue(!on);
            // As with the sliders, the label text is the stored key.
            settings.preferences.edit().putBoolean(key, !on).apply();
            return Unit.INSTANCE;
        });
    }
}

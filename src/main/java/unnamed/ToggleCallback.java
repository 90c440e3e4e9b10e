package unnamed;

import kotlin.Unit;

/** A profile switch: kind 0 stores the clipboard check option, kind 1 the auto-open reader option. */
public final class ToggleCallback implements Block, Transform {
    public final SettingsStore settings;
    public final int kind;

    public ToggleCallback(SettingsStore settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        if (kind == 0) {
            settings.setAutoCheckPasteBoard((Boolean) checked);
        } else {
            settings.setAutoOpenReaderWhenAddLink((Boolean) checked);
        }
        return Unit.INSTANCE;
    }

    /** As the Transform the profile's switch row takes: the same as invoke. */
    @Override
    public Object invokeSuspend(Object checked) {
        return invoke(checked);
    }
}

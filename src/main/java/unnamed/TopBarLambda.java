package unnamed;

import kotlin.Unit;

/** UiUtils.SettingsTopBar's restart block. */
public final class TopBarLambda implements Function2 {
    public final String title;
    public final float value;
    public final ShapeHolder range;
    public final Block onValueChange;
    public final Block valueMapper;
    public final OffsetHolder icon;
    public final int steps;
    public final int changed;

    public TopBarLambda(String title, float value, ShapeHolder range, Block onValueChange, Block valueMapper, OffsetHolder icon,
            int steps, int changed) {
        this.title = title;
        this.value = value;
        this.range = range;
        this.onValueChange = onValueChange;
        this.valueMapper = valueMapper;
        this.icon = icon;
        this.steps = steps;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        UiUtils.SettingsTopBar(title, value, range, onValueChange, valueMapper, icon, steps, (Composer) composer,
                RecomposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

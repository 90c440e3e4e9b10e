// Stand-in: Compose foundation's core text field content (the text laid out with its cursor and
// selection): here a node that shows the field's text.
package unnamed;

import kotlin.Unit;

public final class ScreenStateHolder implements Function2 {
    public final SelectionController selection;
    public final FieldLayoutState state;
    public final boolean enabled;
    public final Block onTextLayout;
    public final EditValue value;
    public final FieldColors cursor;
    public final Density density;
    public final int maxLines;
    public final int kind;

    public ScreenStateHolder(SelectionController selection, FieldLayoutState state, boolean enabled, Block onTextLayout,
            EditValue value, FieldColors cursor, Density density, int maxLines, int kind) {
        this.selection = selection;
        this.state = state;
        this.enabled = enabled;
        this.onTextLayout = onTextLayout;
        this.value = value;
        this.cursor = cursor;
        this.density = density;
        this.maxLines = maxLines;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Shows only the text; cursor, selection, maxLines and onTextLayout go unused here.
        TextHelper.text(value.text.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}

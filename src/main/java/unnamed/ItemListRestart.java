/*
 * Keeps the arguments of one VectorMath.renderItemList call so the call can be replayed when its
 * scope recomposes. invoke passes back every stored argument as it was given, except the changed
 * flags.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Restart block of VectorMath.renderItemList: runs it again with the same arguments.
 */
public final class ItemListRestart implements Function2 {
    public final Object selected;
    public final Block onSelect;
    public final List items;
    public final ComposableFunction3 labelFor;
    public final Modifier modifier;
    public final int changed;

    public ItemListRestart(Object selected, Block onSelect, List items, ComposableFunction3 labelFor, Modifier modifier, int changed) {
        this.selected = selected;
        this.onSelect = onSelect;
        this.items = items;
        this.labelFor = labelFor;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is not read. changed gets its low bit set and then goes through
        // updateChangedFlags.
        VectorMath.renderItemList(selected, onSelect, items, labelFor, modifier, (Composer) composer, RecomposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

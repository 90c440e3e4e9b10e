/*
 * Composes a choice dialog's option list. Each entry of options becomes a clickable row showing
 * its label, and a click hands that row's position to onSelect. The row at selectedIndex is
 * composed under a different replace-group key from the others.
 */
package unnamed;

import java.util.ArrayList;

import androidx.compose.foundation.ClickableElement;

import kotlin.Unit;

/** A choice dialog's options: one row per label; a click gives its index to onSelect. */
public final class OptionLambda implements Function2 {
    public final ArrayList options;
    public final Block onSelect;
    public final int selectedIndex;

    public OptionLambda(ArrayList options, Block onSelect, int selectedIndex) {
        this.options = options;
        this.onSelect = onSelect;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        for (int i = 0; i < options.size(); i++) {
            // A per-iteration copy, because the click lambda and the content lambda can only
            // capture an effectively final variable.
            int index = i;
            // onSelect receives the index boxed as an Integer.
            ActionCallback select = () -> onSelect.invoke(index);
            // The group key is 1 for the selected row and 0 for the rest. With a selectedIndex
            // outside 0..size-1, every row gets 0. Each group is closed by composer.end(false) at
            // the end of the iteration.
            composer.startReplaceGroup(index == selectedIndex ? 1 : 0);
            LayoutNodes.node(-1471823402, ModifierCompanion.INSTANCE.then(new ClickableElement(null, null, true, null, null, select)),
                    null, composer, (c, f) -> {
                        TextHelper.text((String) options.get(index), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                (Composer) c, 0, 0, 131070);
                        return Unit.INSTANCE;
                    });
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Re-runs UiUtils.ChoiceDialog with the title, options, selection and callbacks captured when the
 * dialog was composed, so the dialog can be composed again on its own with the composer passed in.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

/** UiUtils.ChoiceDialog's restart block. */
public final class ChoiceDialogLambda implements Function2 {
    public final String title;
    public final ArrayList options;
    public final int selectedIndex;
    public final Block onSelect;
    public final ActionCallback onDismiss;
    public final int changed;

    public ChoiceDialogLambda(String title, ArrayList options, int selectedIndex, Block onSelect, ActionCallback onDismiss, int changed) {
        this.title = title;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The second argument is ignored; the flags passed on are the captured changed value with
        // its lowest bit set, run through RecomposeUtils.updateChangedFlags.
        UiUtils.ChoiceDialog(title, options, selectedIndex, onSelect, onDismiss, (Composer) composer,
                RecomposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

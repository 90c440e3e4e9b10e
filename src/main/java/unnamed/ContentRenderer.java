package unnamed;

import java.util.ArrayList;

import androidx.compose.foundation.ClickableElement;

/** Renders a titled list of choices and a progress strip. */
public final class ContentRenderer {

    /**
     * The title, then one clickable line per item; clicking line i calls onSelect with i.
     * selected is the chosen index, onDismiss closes the list.
     */
    public static void renderContent(String title, ArrayList items, int selected, Block onSelect, ActionCallback onDismiss, Composer composer, int changed) {
        composer.startReplaceGroup(-1319870315);
        // Slot 0 is the title, so item i sits at lines[i + 1]. An empty list gives just the title.
        Function2[] lines = new Function2[items.size() + 1];
        lines[0] = (c, f) -> {
            TextHelper.text(title, ModifierCompanion.INSTANCE, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        };
        for (int i = 0; i < items.size(); i++) {
            // A copy of i is kept per line, because the lambda needs an effectively final index.
            int index = i;
            lines[i + 1] = (c, f) -> {
                Modifier click = ModifierCompanion.INSTANCE.then(new ClickableElement(null, null, true, null, null, () -> onSelect.invoke(index)));
                // String.valueOf shows a null item as "null" instead of throwing.
                TextHelper.text(String.valueOf(items.get(index)), click, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
                return kotlin.Unit.INSTANCE;
            };
        }
        LayoutNodes.node(1740381269, ModifierCompanion.INSTANCE, null, composer, lines);
        // Closes the replace group opened above, keeping start and end paired.
        composer.end(false);
    }

    /** A strip with the modifier, shown only when visible; offset, length and fraction place its progress. */
    public void render(RenderParams params, boolean visible, Modifier modifier, long offset, long length, float fraction, Composer composer, int changed) {
        composer.startReplaceGroup(-1109247062);
        // When hidden, no node is emitted, but the group still opens and closes, so the slot table
        // stays balanced.
        if (visible) {
            LayoutNodes.node(-1109247061, modifier, null, composer);
        }
        composer.end(false);
    }
}

package unnamed;

import android.content.Context;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Plain widgets of the page viewer (no drawing: nodes that show text and run handlers), and the
 * clamp it uses for progress.
 */
public final class ViewerWidgets {
    private ViewerWidgets() {
    }

    public static float coerceIn(float value, float min, float max) {
        // If min > max, a value below min gives min. NaN compares false both ways and comes back
        // as NaN.
        return value < min ? min : value > max ? max : value;
    }

    /** A node with modifier whose children content emits. */
    public static void node(Composer composer, int key, Modifier modifier, Runnable content) {
        LayoutNodes.node(key, modifier, null, composer, (c, changed) -> {
            content.run();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A node showing text that runs onClick when clicked. */
    public static void button(Composer composer, String text, ActionCallback onClick) {
        // The group is keyed by the label's hash, so a new label replaces the button's group. It
        // must be closed by the end(false) below.
        composer.startReplaceGroup(text.hashCode());
        TextHelper.text(text, ModifierCompanion.INSTANCE.then(new ClickableElement(null, null, true, null, null, onClick)), 0L, 0L, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        composer.end(false);
    }

    /** A modifier element that takes new values (a text field or slider). */
    public static final class ValueElement implements SemanticsElement {
        public final Block onValueChange;

        public ValueElement(Block onValueChange) {
            this.onValueChange = onValueChange;
        }

        @Override
        public Function1 getOnValueChange() {
            return onValueChange;
        }
    }

    /** The search bar: the query (new text goes to onQueryChange), the results (a click selects by index) and close. */
    public static void searchPanel(String query, Block onQueryChange, List results, Block onResultSelected, ActionCallback onClose,
            boolean loading, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        node(composer, -1125432080, ModifierCompanion.INSTANCE, () -> {
            TextHelper.text(query, ModifierCompanion.INSTANCE.then(new ValueElement(onQueryChange)), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131070);
            // "No results" shows only when the search is done, nothing matched and the query is
            // not empty. A query of only spaces counts as not empty here.
            if (!loading && results.isEmpty() && !query.isEmpty()) {
                TextHelper.text(context.getString(com.cydanor.app.R.string.reading_search_no_results), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070);
            }
            for (int i = 0; i < results.size(); i++) {
                // Each lambda needs its own effectively final copy of the loop index.
                int index = i;
                // Results are shown with String.valueOf, so a null entry reads "null".
                button(composer, String.valueOf(results.get(i)), () -> onResultSelected.invoke(index));
            }
            // Cancel always comes last, after every result.
            button(composer, context.getString(com.cydanor.app.R.string.action_cancel), onClose);
        });
    }
}

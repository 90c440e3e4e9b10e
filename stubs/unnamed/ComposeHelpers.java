// Stand-in: Compose's Updater.set as this merged class calls it, Size packing, and a titled
// settings item (title, then its content).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Updater.set: applies setter(node, value) to the current node. */
    public static void setValue(Composer composer, Function2 setter, Object value) {
        Updater.set(composer, setter, value);
    }

    /** Size(width, height) packed as two float bit patterns (width high, height low). */
    public static long packSize(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** A column with the title text and then the content; icon and the rest only decorate it. */
    public static void TitledItem(String title, OffsetHolder icon, Modifier modifier, Object subtitle, boolean enabled,
            Function2 content, Composer composer, int changed, int defaults) {
        LayoutNodes.node(1288437285, modifier, null, composer, (c, f) -> {
            TextHelper.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        }, content::invoke);
    }
}

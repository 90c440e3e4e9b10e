// Stand-in: Compose's Updater: sets a property on the node being composed.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Updater {
    private Updater() {
    }

    /** Applies setter(node, value) to the current node (each pass, as nothing is skipped). */
    public static void set(Composer composer, Function2 setter, Object value) {
        composer.apply(value, setter);
    }
}

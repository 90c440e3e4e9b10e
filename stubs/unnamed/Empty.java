// Stand-in: Compose's empty composable lambda singleton: content that emits nothing.
package unnamed;

import kotlin.Unit;

public final class Empty {
    public static final Function2 content = (composer, changed) -> Unit.INSTANCE;

    private Empty() {
    }
}

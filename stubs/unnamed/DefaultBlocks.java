// Stand-in: Compose foundation's default no-op callbacks (onTextLayout = {}).
package unnamed;

import kotlin.Unit;

public final class DefaultBlocks {
    public static final Block NO_OP = value -> Unit.INSTANCE;

    private DefaultBlocks() {
    }
}

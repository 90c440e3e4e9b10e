// Stand-in: Compose UI's AndroidViewHolder callbacks: a read state changed, so run the update again.
package unnamed;

import kotlin.Unit;

public final class HolderCallbacks {
    public static final Block onUpdateCommit = holder -> {
        new ViewUpdateAction((LayoutHolder) holder, 1).invoke();
        return Unit.INSTANCE;
    };

    private HolderCallbacks() {
    }
}

// Stand-in: a subscription's holder: the current event as state and the registered listeners.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SubscriptionState {
    public final MutableState current = ScrollUtil.mutableStateOf(null, SnapshotPolicy.DEFAULT);
    public final CopyOnWriteArrayList<Block> listeners = new CopyOnWriteArrayList<>();
}

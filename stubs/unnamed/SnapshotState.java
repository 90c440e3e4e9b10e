// Stand-in: Compose's SnapshotMutableState, without snapshots: a read during composition is
// recorded, and a write of a value the policy finds different invalidates those compositions.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class SnapshotState implements MutableState {
    private volatile Object value;
    public final SnapshotPolicy policy;
    final Set<Composer> readers = Collections.newSetFromMap(new WeakHashMap<>());

    public SnapshotState(Object value, SnapshotPolicy policy) {
        this.value = value;
        this.policy = policy == null ? SnapshotPolicy.DEFAULT : policy;
    }

    @Override
    public Object getValue() {
        Composer composer = Composer.COMPOSING.get();
        if (composer != null) {
            synchronized (readers) {
                composer.recordRead(this);
            }
        }
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        if (policy.equivalent(value, newValue)) {
            return;
        }
        value = newValue;
        ArrayList<Composer> toInvalidate;
        synchronized (readers) {
            toInvalidate = new ArrayList<>(readers);
        }
        // Readers are invalidated right away on the writing thread, whereas Compose signals them
        // through snapshot apply notifications.
        for (Composer composer : toInvalidate) {
            composer.invalidate();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}

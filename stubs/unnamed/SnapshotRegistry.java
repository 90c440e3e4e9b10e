// Stand-in: Compose UI snapshot observer registry (the nodes whose reads are observed).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SnapshotRegistry {
    public final List<Object> registered = new ArrayList<>();

    public void register(Object node) {
        registered.add(node);
    }

    public void unregister(Object node) {
        registered.remove(node);
    }
}

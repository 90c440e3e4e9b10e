// Stand-in: Compose runtime's MutableVector of semantics nodes (used as a stack).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class NodeVector {
    private final ArrayList<Object> items;
    public int size;

    public NodeVector(Object[] initial) {
        items = new ArrayList<>(initial.length);
    }

    public void addAll(int index, List list) {
        items.addAll(index, list);
        size = items.size();
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public Object removeAt(int index) {
        Object item = items.remove(index);
        size = items.size();
        return item;
    }
}

// Stand-in: a snapshot of slots: keys by position and the value at each position.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SlotSnapshot {
    public final List<Object> index = new ArrayList<>();
    public final List<Object> values = new ArrayList<>();

    public Object valueAt(int position) {
        return values.get(position);
    }
}

// Stand-in: Compose runtime's slot writer: a list of slots that can take in another table's slots.
package unnamed;

import java.util.ArrayList;

public class Kind {
    public final ArrayList<Object> slots = new ArrayList<>();
    public boolean closed;
    public int insertDepth;

    public void close(boolean normalClose) {
        closed = true;
    }

    public void beginInsert() {
        insertDepth++;
    }

    public void endInsert() {
        insertDepth--;
    }

    /** Moves from's slots from index on to the end of this writer. */
    public void moveFrom(SourceTable from, int index) {
        java.util.List<Object> moved = from.slots.subList(index, from.slots.size());
        slots.addAll(moved);
        moved.clear();
    }
}

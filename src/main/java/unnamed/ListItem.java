/*
 * A measurable list entry holding its index, the list it belongs to, optional start coordinates
 * and start and end anchors, all unset at creation. contains() looks for this item in items; with
 * no equals override here, that lookup comes down to identity.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListItem implements Measurable {
    public final int index;
    public final List items;
    public Float startX;
    public Float startY;
    public Anchor start = null;
    public Anchor end = null;

    public ListItem(int i, ArrayList arrayList) {
        this.index = i;
        this.items = arrayList;
        this.startX = null;
        this.startY = null;
    }

    @Override
    public final boolean contains() {
        return this.items.contains(this);
    }
}

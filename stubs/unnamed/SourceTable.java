// Stand-in: Compose runtime's slot table as a plain list of slots with anchors.
package unnamed;

import java.util.ArrayList;

public final class SourceTable {
    public final ArrayList<Object> slots = new ArrayList<>();

    public Kind openWriter() {
        return new Kind();
    }

    /** The slot index the anchor points at. */
    public int anchorIndex(SlotAnchor anchor) {
        return anchor.location;
    }
}

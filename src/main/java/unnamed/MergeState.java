package unnamed;

import java.util.ArrayList;

/** The list is merged into the shown one, keeping the items already there. */
public final class MergeState extends PageListUpdate {
    /**
     * Holds the list only; the type alone marks it as a merge.
     */
    public MergeState(ArrayList items) {
        super(items);
    }
}

package unnamed;

import java.util.ArrayList;

/** The list is shown as loaded. */
public final class ReplaceState extends PageListUpdate {
    /**
     * items goes to PageListUpdate unchanged; the subclass only names the kind of update.
     */
    public ReplaceState(ArrayList items) {
        super(items);
    }
}

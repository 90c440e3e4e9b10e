package unnamed;

import java.util.ArrayList;

/** A freshly loaded list of saved pages for the home list: replaced as a whole or merged in. */
public abstract class PageListUpdate {
    public final ArrayList items;

    protected PageListUpdate(ArrayList items) {
        // The list is kept as passed, not copied.
        this.items = items;
    }
}

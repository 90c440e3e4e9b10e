package unnamed;

import java.util.Collections;

/** What a script of the page returned as a list: entries holds IndexedValue(index, text) items. */
public final class WebContentState {
    /**
     * The list starts empty, so readers never see null before a script answers.
     */
    public final MutableState entries = new SnapshotState(Collections.emptyList(), null);
}

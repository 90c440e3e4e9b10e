// Stand-in: Compose UI's touch regions of a semantics tree, grouped by z-order key (-1 for the root's layer).
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class TouchRegions {
    public final LinkedHashMap<Integer, List<TouchRegion>> byKey = new LinkedHashMap<>();

    /** Adds a region under its key, after those already there. */
    public void put(int key, TouchRegion region) {
        byKey.computeIfAbsent(key, k -> new ArrayList<>()).add(region);
    }
}

// Stand-in: Compose runtime's MutableVector of scroll capture candidates.
package unnamed;

import java.util.ArrayList;

public final class LayoutCollector {
    public final ArrayList<ScrollCandidate> items = new ArrayList<>();

    public void add(ScrollCandidate candidate) {
        items.add(candidate);
    }
}

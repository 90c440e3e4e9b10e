// Stand-in: Compose UI's PointerEvent (the changes of all pointers at one moment).
package unnamed;

import java.util.List;

public final class PointerEvent {
    public final List<ScrollItem> changes;

    public PointerEvent(List<ScrollItem> changes) {
        this.changes = changes;
    }
}

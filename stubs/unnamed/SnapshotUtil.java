// Stand-in: Compose UI's owner snapshot observer for interop views: states read by an update
// are observed by the composition, whose next pass runs the update again.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SnapshotUtil {
    private SnapshotUtil() {
    }

    public static Observer getSnapshotObserver(LayoutHolder holder) {
        return new Observer(holder.composer);
    }

    public static final class Observer {
        final Composer composer;

        Observer(Composer composer) {
            this.composer = composer;
        }

        /** Runs block with its reads observed; a write to one recomposes (onChanged is not needed). */
        public void observeReads(Object scope, Function1 onChanged, Function0<?> block) {
            composer.observeReads(block::invoke);
        }
    }
}

// Stand-in: kotlinx.coroutines' DisposableHandle as the merged code implements it (cancel()).
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface Cancellable extends DisposableHandle {
    void cancel();

    @Override
    default void dispose() {
        cancel();
    }
}

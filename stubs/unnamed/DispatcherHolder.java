// Stand-in: kotlinx-coroutines' Dispatchers as the merged code reaches them (instance.dispatcher: Dispatchers.IO).
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    public static final DispatcherHolder instance = new DispatcherHolder();

    public final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    private DispatcherHolder() {
    }
}

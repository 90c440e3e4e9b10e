// Stand-in: kotlinx.coroutines' EventLoopImplPlatform as far as its callers use it: the thread an
// event loop runs on.
package unnamed;

public abstract class ThreadBase {
    public abstract Thread getThread();
}

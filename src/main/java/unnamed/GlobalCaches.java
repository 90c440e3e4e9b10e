/*
 * Process-wide shared objects: a thread-local slot, a weak-keyed map whose entries can go once
 * their keys are unreachable, and a lock object.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class GlobalCaches {
    public static final ThreadLocal threadLocal = new ThreadLocal();
    public static final WeakHashMap weakCache = new WeakHashMap(0);
    public static final Object lock = new Object();
}

/*
 * Keeps named AutoCloseable resources in a shared CloseableMap and closes them together when close
 * runs. putCloseable replaces and closes any earlier value under the same key, getCloseable reads
 * under the map's lock, and close shuts the map once and then calls the onCleared hook.
 */
package unnamed;

import java.util.Iterator;

public abstract class CloseableRegistry {

    public final CloseableMap closeableStore = new CloseableMap();

    public final void putCloseable(String str, AutoCloseable autoCloseable) {
        CloseableMap map = this.closeableStore;
        if (map != null) {
            CloseableMap store = map;
            // once closed, new entries are closed right away
            if (store.closed) {
                CloseableMap.closeQuietly(autoCloseable);
                return;
            }
            AutoCloseable previous;
            synchronized (store.lock) {
                // Checked again under the lock: a close that began after the check above has
                // already passed over the map, so the new value is closed here instead.
                previous = store.closed ? autoCloseable : (AutoCloseable) store.map.put(str, autoCloseable);
            }
            // The replaced value is closed after the lock is released, so its close code never
            // runs while the lock is held.
            CloseableMap.closeQuietly(previous);
        }
    }

    public final void close() {
        CloseableMap store = this.closeableStore;
        if (store != null) {
            CloseableMap store2 = store;
            // Only the first close shuts resources; later calls skip straight to onCleared.
            if (!store2.closed) {
                store2.closed = true;
                synchronized (store2.lock) {
                    Iterator iterator = store2.map.values().iterator();
                    while (iterator.hasNext()) {
                        AutoCloseable next = (AutoCloseable) iterator.next();
                        CloseableMap.closeQuietly(next);
                    }
                    Iterator iterator2 = store2.closeables.iterator();
                    while (iterator2.hasNext()) {
                        AutoCloseable next2 = (AutoCloseable) iterator2.next();
                        CloseableMap.closeQuietly(next2);
                    }
                    // The keyed map is closed but not emptied, so getCloseable still returns the
                    // closed values afterwards.
                    store2.closeables.clear();
                }
            }
        }
        onCleared();
    }

    public final AutoCloseable getCloseable(String key) {
        CloseableMap map = this.closeableStore;
        if (map != null) {
            CloseableMap store = map;
            AutoCloseable closeable;
            synchronized (store.lock) {
                closeable = (AutoCloseable) store.map.get(key);
            }
            return closeable;
        } else {
            return null;
        }
    }

    /**
     * Hook for subclasses, run at the end of every close call, repeats included.
     */
    public void onCleared() {
    }
}

// Stand-in: androidx lifecycle's ViewModel closeable store (keyed and unkeyed AutoCloseables).
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class CloseableMap {
    public final Object lock = new Object();
    public final Map map = new LinkedHashMap();
    public final Set closeables = new LinkedHashSet();
    public volatile boolean closed;

    /** Closes a non-null resource, rethrowing a failure as unchecked. */
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

/*
 * Wraps a Resource as a java.io.Closeable whose close call simply forwards to the wrapped
 * resource.
 */
package unnamed;

import java.io.Closeable;

public final class CloseableResource implements Closeable {
    public final Resource resource;

    public CloseableResource(Resource resource) {
        this.resource = resource;
    }

    @Override
    public final void close() {
        resource.close();
    }
}

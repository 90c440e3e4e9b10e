// Stand-in: a resource that can be released (what CloseableResource wraps).
package unnamed;

public interface Resource {
    void close();
}

// Stand-in: Compose runtime's ThreadMap (snapshot per thread id, keys sorted, values beside them).
package unnamed;

public final class ThreadMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public ThreadMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }
}

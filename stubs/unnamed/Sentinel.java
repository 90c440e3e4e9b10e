// Stand-in: a marker for a value not yet set (kept in an Object field).
package unnamed;

public final class Sentinel {
    public static final Sentinel UNSET = new Sentinel();

    private Sentinel() {
    }
}

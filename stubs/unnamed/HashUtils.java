// Stand-in: a hash step: (seed + s.hashCode()) * factor.
package unnamed;

public final class HashUtils {
    private HashUtils() {
    }

    public static int mix(String s, int seed, int factor) {
        return (seed + s.hashCode()) * factor;
    }
}

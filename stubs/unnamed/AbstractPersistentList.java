// Stand-in: Kotlin/Compose collections' shared empty arrays.
package unnamed;

public final class AbstractPersistentList {
    public static final long[] EMPTY_LONG_ARRAY = new long[0];

    private AbstractPersistentList() {
    }
}

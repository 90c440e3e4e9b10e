// Stand-in: androidx.collection's empty IntObjectMap.
package unnamed;

public final class EmptyTables {
    public static final IntObjectMap EMPTY = new IntObjectMap();

    private EmptyTables() {
    }
}

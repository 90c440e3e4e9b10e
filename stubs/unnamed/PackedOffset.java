// Stand-in: Compose UI's Offset companion (the marker read when packing floats).
package unnamed;

public final class PackedOffset {
    public static final int MARKER = 0;

    private PackedOffset() {
    }
}

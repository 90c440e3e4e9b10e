// Stand-in: Compose UI geometry Offset.isUnspecified (a packed float pair with no value).
package unnamed;

public final class OffsetFactory {
    private OffsetFactory() {
    }

    public static boolean isUnspecified(long offset) {
        return Float.isNaN(OffsetValue.getX(offset));
    }
}

// Stand-in: Compose UI geometry Offset.isUnspecified (a packed float pair with no value).
package unnamed;

public final class OffsetFactory {
    /** Offset(x, y) as a boxed OffsetValue. */
    public static OffsetValue create(float x, float y) {
        return new OffsetValue(Offset.create(x, y));
    }

    private OffsetFactory() {
    }

    public static boolean isUnspecified(long offset) {
        return Float.isNaN(OffsetValue.getX(offset));
    }
}

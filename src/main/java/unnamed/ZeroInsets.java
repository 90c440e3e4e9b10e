/*
 * A field-free value type whose equals and hashCode use only fixed constants. Equality depends on
 * the other object being a ZeroInsets plus comparisons of those constants, and every instance has
 * the same hash code.
 */
package unnamed;

public final class ZeroInsets {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj != null && (obj instanceof ZeroInsets) && Dimension.areEqual(0.0f, 0.0f) && Dimension.areEqual(0.0f, 0.0f) && Dimension.areEqual(0.0f, 0.0f) && Dimension.areEqual(1.0f, 1.0f) && Dimension.areEqual(0.0f, 0.0f));
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.0f) + Restorer.hashFloat(1.0f, Restorer.hashFloat(0.0f, Restorer.hashFloat(0.0f, Float.hashCode(0.0f) * 31, 31), 31), 31);
    }
}

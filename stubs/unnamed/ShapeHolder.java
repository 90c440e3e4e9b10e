// Stand-in: Kotlin's ClosedFloatingPointRange<Float> (a slider's value range).
package unnamed;

public final class ShapeHolder {
    public final float start;
    public final float endInclusive;

    public ShapeHolder(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }
}

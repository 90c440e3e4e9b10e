// Stand-in: Compose animation's TwoWayConverter for IntOffset (x and y as a two-value vector).
package unnamed;

public final class FloatAnimator {
    public float[] toVector(long packed) {
        return new float[]{(float) (int) (packed >> 32), (float) (int) packed};
    }

    public long fromVector(float[] vector) {
        return OffsetMapping.pack(Math.round(vector[0]), Math.round(vector[1]));
    }
}

// Stand-in: Compose UI BiasAlignment.Horizontal (-1 start, 0 centre, 1 end).
package unnamed;

public final class HorizontalBias {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    /** Offset of an item of size within space; the bias flips in right-to-left layout. */
    public int align(int size, int space, LayoutDirection direction) {
        float center = (space - size) / 2.0f;
        float resolved = direction == LayoutDirection.Ltr ? bias : -bias;
        return Math.round(center * (1.0f + resolved));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalBias && Float.compare(bias, ((HorizontalBias) other).bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Horizontal(bias=" + bias + ')';
    }
}

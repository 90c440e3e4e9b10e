// Stand-in: Compose UI's IntOffset as a boxed value (x high, y low 32 bits).
package unnamed;

public final class ScrollVelocityHolder {
    public final long packed;

    public ScrollVelocityHolder(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScrollVelocityHolder && ((ScrollVelocityHolder) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}

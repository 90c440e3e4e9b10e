// Stand-in: Compose UI's PointerId as a boxed map key.
package unnamed;

public final class PointerKey {
    public final long id;

    public PointerKey(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PointerKey && ((PointerKey) other).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }
}

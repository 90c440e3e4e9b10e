// Stand-in: a fixed default value held for lookups (Compose's static composition-local default).
package unnamed;

public final class SpecHolder {
    public final Object value;

    public SpecHolder(Object value) {
        this.value = value;
    }
}

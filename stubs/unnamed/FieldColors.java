// Stand-in: the cursor brush a core text field draws with (kept only).
package unnamed;

public final class FieldColors {
    public final long color;

    public FieldColors(long color) {
        this.color = color;
    }
}

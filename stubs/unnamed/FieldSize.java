// Stand-in: Compose foundation's text field minimum size (its height in dp).
package unnamed;

public final class FieldSize {
    public final float minHeight;

    public FieldSize(float minHeight) {
        this.minHeight = minHeight;
    }
}

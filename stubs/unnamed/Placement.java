// Stand-in: Compose UI's Alignment (where a child sits in its parent, as horizontal and vertical bias).
package unnamed;

public final class Placement {
    public final float horizontalBias;
    public final float verticalBias;

    public Placement(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}

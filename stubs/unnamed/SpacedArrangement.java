// Stand-in: Compose foundation's Arrangement.spacedBy (a fixed dp gap between children).
package unnamed;

public final class SpacedArrangement implements RowArrangement, VerticalArrangement {
    public final float space;

    public SpacedArrangement(float space) {
        this.space = space;
    }
}

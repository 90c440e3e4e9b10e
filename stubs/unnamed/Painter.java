// Stand-in: Compose UI's Placeable.PlacementScope (places measured children).
package unnamed;

public class Painter {
    /** placeRelative: stores x in the high and y in the low 32 bits of the position. */
    public static void layout(Painter scope, LayoutData placeable, int x, int y) {
        placeable.position = (long) x << 32 | y & 0xffffffffL;
    }
}

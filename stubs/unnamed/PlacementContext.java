// Stand-in: Compose UI layout Placeable.PlacementScope (puts measured children at positions).
package unnamed;

public class PlacementContext {
    /** Places layoutData at position (x high, y low 32 bits). */
    public static void place(PlacementContext scope, LayoutData layoutData, long position) {
        layoutData.position = position;
    }
}

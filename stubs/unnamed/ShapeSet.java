// Stand-in: Material 3's Shapes (corner sizes in dp; nothing is drawn here).
package unnamed;

public final class ShapeSet {
    public final float small = 8.0F;
    public final float medium = 12.0F;
    public final float large = 16.0F;
}

// Stand-in: Compose UI layout Placeable (a measured child: its size and where it was placed).
package unnamed;

public class LayoutData {
    public int width;
    public int height;
    /** Where it was placed: x in the high, y in the low 32 bits. */
    public long position;
}

// Stand-in: Compose foundation's WindowInsets (one inset type's sides, in pixels).
package unnamed;

public final class InsetsValue {
    public final String name;
    public int left;
    public int top;
    public int right;
    public int bottom;

    public InsetsValue(String name) {
        this.name = name;
    }
}

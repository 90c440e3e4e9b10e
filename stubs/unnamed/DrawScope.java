// Stand-in: Compose UI graphics scope a draw block sets its shape values on (pivot, radius, size).
package unnamed;

public class DrawScope {
    /** The canvas and size this scope draws into. */
    public DrawContext renderer;

    /** drawContent: draws the content under what follows (nothing is drawn here). */
    public void begin() {
    }

    public long pivot;
    public float radius;
    public float diameter;
    public float width;
    public float height;

    /** pivot packs the x and y fractions as floats (x in the high half). */
    public void setPivot(long pivot) {
        this.pivot = pivot;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setDiameter(float diameter) {
        this.diameter = diameter;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setHeight(float height) {
        this.height = height;
    }
}

// Stand-in: Compose UI graphics scope a draw block sets its shape values on (pivot, radius, size).
package unnamed;

public class DrawScope {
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

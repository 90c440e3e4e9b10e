// Stand-in: Compose UI ScaleFactor (horizontal and vertical scale).
package unnamed;

public final class Scale {
    public final float scaleX;
    public final float scaleY;

    public Scale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}

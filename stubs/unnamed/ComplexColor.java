// Stand-in: androidx.core ComplexColorCompat (a colour int or a gradient shader).
package unnamed;

public final class ComplexColor {
    public final Object shader;
    public final int color;

    public ComplexColor(Object shader, int color) {
        this.shader = shader;
        this.color = color;
    }
}

// Stand-in: the text style a core text field lays its lines out with (kept only).
package unnamed;

public final class StyleSpec {
    public final TextStyle style;

    public StyleSpec(TextStyle style) {
        this.style = style;
    }
}

// Stand-in: Compose UI's TextStyle (kept with the text; no layout here).
package unnamed;

public final class TextStyle {
    public final long color;
    public final long fontSize;

    public TextStyle(long color, long fontSize) {
        this.color = color;
        this.fontSize = fontSize;
    }
}

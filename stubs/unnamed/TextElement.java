// Stand-in: Compose's TextStringSimpleElement: the text a node shows, with its colour and size.
package unnamed;

/**
 * Compose's element also holds style, overflow, wrap and line limits; this one keeps none.
 */
public final class TextElement implements SemanticsElement {
    public final String text;
    public final long color;
    public final long fontSize;

    public TextElement(String text, long color, long fontSize) {
        this.text = text;
        this.color = color;
        this.fontSize = fontSize;
    }

    @Override
    public String getText() {
        return text;
    }
}

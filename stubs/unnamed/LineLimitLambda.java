// Stand-in: Compose foundation's heightInLines(style, minLines, maxLines) factory; with no text
// layout here it adds nothing.
package unnamed;

public final class LineLimitLambda implements ComposableFunction3 {
    public final int minLines;
    public final int maxLines;
    public final StyleSpec style;

    public LineLimitLambda(int minLines, int maxLines, StyleSpec style) {
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.style = style;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return ModifierCompanion.INSTANCE;
    }
}

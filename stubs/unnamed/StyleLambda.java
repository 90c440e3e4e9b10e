// Stand-in: Compose foundation's textFieldMinSize(style) factory; with no text layout here it adds
// nothing.
package unnamed;

public final class StyleLambda implements ComposableFunction3 {
    public final int kind;
    public final StyleSpec style;

    public StyleLambda(int kind, StyleSpec style) {
        this.kind = kind;
        this.style = style;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return ModifierCompanion.INSTANCE;
    }
}

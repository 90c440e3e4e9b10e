// Stand-in: Compose foundation's horizontal text field scroll layout modifier (keeps its settings;
// no measuring here).
package unnamed;

public final class HorizontalScrollLayout implements Modifier {
    public final ScrollerPosition scroller;
    public final int cursorOffset;
    public final TransformedValue transformed;
    public final ActionCallback textLayout;

    public HorizontalScrollLayout(ScrollerPosition scroller, int cursorOffset, TransformedValue transformed, ActionCallback textLayout) {
        this.scroller = scroller;
        this.cursorOffset = cursorOffset;
        this.transformed = transformed;
        this.textLayout = textLayout;
    }
}

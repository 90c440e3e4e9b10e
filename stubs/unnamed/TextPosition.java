// Stand-in: Compose foundation's SelectableInfo (one selectable text's raw handle offsets and layout).
package unnamed;

public final class TextPosition {
    public final long selectableId;
    public final int startOffset;
    public final int endOffset;
    public final int previousOffset;
    public final Object layout;

    public TextPosition(long selectableId, int startOffset, int endOffset, int previousOffset, LayoutResult layout) {
        this.selectableId = selectableId;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.previousOffset = previousOffset;
        this.layout = layout;
    }

    /** The anchor at offset: the direction there and this text's id. */
    public CursorPosition anchorAt(int offset) {
        return new CursorPosition(((LayoutResult) layout).directionAt(offset), offset, selectableId);
    }
}

// Stand-in: Compose foundation's lazy word-snapped anchor in selection adjustment: the handle
// snaps to the word boundary on the side away from the other handle.
package unnamed;

public final class AdjustedCursor implements ActionCallback {
    public final TextPosition position;
    public final int offset;
    public final int otherOffset;
    public final ParagraphHolder holder;
    public final LazyValue currentLine;

    public AdjustedCursor(TextPosition position, int offset, int otherOffset, ParagraphHolder holder, LazyValue currentLine) {
        this.position = position;
        this.offset = offset;
        this.otherOffset = otherOffset;
        this.holder = holder;
        this.currentLine = currentLine;
    }

    @Override
    public Object call() {
        long word = ((LayoutResult) position.layout).wordBoundary(offset);
        boolean towardStart = holder.isStartHandle ^ (position.startOffset > position.endOffset);
        return position.anchorAt(towardStart ? (int) (word >> 32) : (int) word);
    }
}

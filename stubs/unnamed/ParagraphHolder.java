// Stand-in: Compose foundation's SelectionLayout over one selectable (its info, which handle
// moves, and whether the raw offsets are crossed).
package unnamed;

public final class ParagraphHolder {
    public final Object info;
    public final boolean isStartHandle;

    public ParagraphHolder(TextPosition info, boolean isStartHandle) {
        this.info = info;
        this.isStartHandle = isStartHandle;
    }

    /** 1 when the start offset is after the end offset (crossed), 2 when they are equal, else 0. */
    public int crossStatus() {
        TextPosition position = (TextPosition) info;
        return position.startOffset > position.endOffset ? 1 : position.startOffset == position.endOffset ? 2 : 0;
    }
}

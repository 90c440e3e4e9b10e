// Stand-in: Compose foundation's Selection.AnchorInfo (direction, offset and selectable id).
package unnamed;

public final class CursorPosition {
    public final LineInfo direction;
    public final int offset;
    public final long selectableId;

    public CursorPosition(LineInfo direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }
}

// Stand-in: Compose foundation's lazy "line of the handle" in selection adjustment.
package unnamed;

public final class LineCursor implements ActionCallback {
    public final TextPosition position;
    public final int offset;

    public LineCursor(TextPosition position, int offset) {
        this.position = position;
        this.offset = offset;
    }

    @Override
    public Object call() {
        return ((LayoutResult) position.layout).lineForOffset(offset);
    }
}

// Stand-in: Compose foundation's Selection (start and end anchors, crossed or not).
package unnamed;

public final class ProfileStatus {
    public final CursorPosition start;
    public final CursorPosition end;
    public final boolean handlesCrossed;

    public ProfileStatus(CursorPosition start, CursorPosition end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }
}

// Stand-in: Compose foundation's ScrollState: the scroll offset (no layout here, so it stays
// where it is put) and the interactions of its scrolling.
package unnamed;

public final class ScrollPosition {
    public final MutableState value;
    public final SessionConfig interactionSource = new SessionConfig();

    public ScrollPosition(int initial) {
        this.value = ScrollUtil.mutableStateOf(initial, SnapshotPolicy.DEFAULT);
    }
}

// Stand-in: Compose foundation text undo manager (whether the next edit starts a new snapshot).
package unnamed;

public final class UndoTracker {
    public boolean forceNextSnapshot;
}

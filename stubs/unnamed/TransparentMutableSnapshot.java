// Stand-in: Compose's TransparentObserverMutableSnapshot: a mutable snapshot owned by the thread
// that made it, adding observers to its parent.
package unnamed;

public final class TransparentMutableSnapshot extends MutableSnapshot {
    public final long threadId = Thread.currentThread().getId();

    /**
     * ownsParent is ignored here; Compose also disposes an owned parent with this snapshot.
     */
    public TransparentMutableSnapshot(MutableSnapshot parent, Block readObserver, Block writeObserver, boolean mergeParentObservers, boolean ownsParent) {
        super(parent, mergeParentObservers && parent != null ? Snapshots.mergeObservers(readObserver, parent.readObserver, true) : readObserver,
                mergeParentObservers && parent != null ? Snapshots.mergeObservers(writeObserver, parent.writeObserver, true) : writeObserver);
    }
}

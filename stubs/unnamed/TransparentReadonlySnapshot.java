// Stand-in: Compose's TransparentObserverSnapshot: a read-only snapshot owned by the thread that
// made it, adding a read observer to its parent.
package unnamed;

public final class TransparentReadonlySnapshot extends Snapshot {
    public final long threadId = Thread.currentThread().getId();

    public TransparentReadonlySnapshot(Snapshot parent, Block readObserver) {
        super(parent, readObserver);
    }
}

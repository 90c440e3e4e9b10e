// Stand-in: Compose's Snapshot: the thread's current snapshot and its read observer. State values
// here are not isolated per snapshot (SnapshotState holds one value); a snapshot only carries its
// observers and which thread owns it.
package unnamed;

public abstract class Snapshot {
    public final Snapshot parent;
    public Block readObserver;

    protected Snapshot(Snapshot parent, Block readObserver) {
        this.parent = parent;
        this.readObserver = readObserver;
    }

    /** Makes this the current snapshot of the thread and returns the one it replaces. */
    public Snapshot makeCurrent() {
        Snapshot previous = (Snapshot) Snapshots.threadSnapshot.get();
        Snapshots.threadSnapshot.set(this);
        return previous;
    }

    public static void restoreCurrent(Snapshot previous) {
        Snapshots.threadSnapshot.set(previous);
    }

    /** A read-only snapshot under this one that reports reads to readObserver too. */
    public Snapshot takeNestedSnapshot(Block readObserver) {
        return new TransparentReadonlySnapshot(this, Snapshots.mergeObservers(readObserver, this.readObserver, true));
    }

    public void dispose() {
    }
}

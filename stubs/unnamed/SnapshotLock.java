// Stand-in: Compose runtime's SynchronizedObject: the lock snapshots are guarded by.
package unnamed;

public final class SnapshotLock {
    public SnapshotLock(int unused) {
    }
}

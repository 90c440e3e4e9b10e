package unnamed;

import java.util.ArrayDeque;

public abstract class Snapshots {
	public static int currentSnapshotId;
	public static final SnapshotLock globalLock;
	public static final Object lock;
	static {
		new ArrayDeque<>();
		// The snapshot id counter starts at -100.
		currentSnapshotId = -100;
		globalLock = new SnapshotLock(0);
		lock = new Object();
	}

	/** The snapshot current on each thread (null: the global one). */
	public static final ThreadLocal<Snapshot> threadSnapshot = new ThreadLocal<>();

	/** A snapshot over parent, owned by this thread, that also reports reads to readObserver. */
	public static Snapshot createTransparentSnapshot(Snapshot parent, Block readObserver, boolean ownsParent) {
		if (parent == null || parent instanceof MutableSnapshot) {
			return new TransparentMutableSnapshot((MutableSnapshot) parent, readObserver, null, true, ownsParent);
		}
		return new TransparentReadonlySnapshot(parent, mergeObservers(readObserver, parent.readObserver, true));
	}

	/** An observer calling both (either alone when the other is null, or when merging is off). */
	public static Block mergeObservers(Block observer, Block parentObserver, boolean merge) {
		if (!merge || parentObserver == null || observer == parentObserver) {
			return observer != null ? observer : merge ? parentObserver : null;
		}
		if (observer == null) {
			return parentObserver;
		}
		return value -> {
			observer.invoke(value);
			return parentObserver.invoke(value);
		};
	}
}

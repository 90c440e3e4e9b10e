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
}

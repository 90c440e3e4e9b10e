// Stand-in: Compose runtime's SnapshotStateObserver scope map (here only its derived-state depth).
package unnamed;

public final class ObservedScopeTracker {
    public int derivedStateScopeCount;
}

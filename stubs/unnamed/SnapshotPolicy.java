// Stand-in: Compose's SnapshotMutationPolicy: when a written value counts as unchanged.
package unnamed;

public interface SnapshotPolicy {
    /** Structural equality (equals), the default policy. */
    SnapshotPolicy DEFAULT = (a, b) -> LaunchUtils.areEqual(a, b);
    /** Same instance only. */
    SnapshotPolicy REFERENTIAL = (a, b) -> a == b;
    /** Every write is a change. */
    SnapshotPolicy NEVER_EQUAL = (a, b) -> false;

    boolean equivalent(Object a, Object b);
}

// Stand-in: the receiver ContinuationState keeps across a suspension of FlingHelper.run (no members used).
package unnamed;

public interface CoroutineOwner {
}

// Stand-in: the caller's state that a suspended call keeps in its frame (SuspendContinuation);
// nothing reads a member of it.
package unnamed;

public final class CallerState {
}

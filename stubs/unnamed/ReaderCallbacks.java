// Stand-in: the ReaderCallbacks a restartable render call carries (no members used).
package unnamed;

public class ReaderCallbacks {
}

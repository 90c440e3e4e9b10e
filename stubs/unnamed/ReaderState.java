// Stand-in: the ReaderState a restartable render call carries (no members used).
package unnamed;

public class ReaderState {
}

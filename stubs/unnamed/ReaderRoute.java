// Stand-in: the ReaderRoute a restartable render call carries (no members used).
package unnamed;

public class ReaderRoute {
}

// Stand-in: the FrameSource a restartable render call carries (no members used).
package unnamed;

public class FrameSource {
}

// Stand-in: the RenderParams a restartable render call carries (no members used).
package unnamed;

public class RenderParams {
}

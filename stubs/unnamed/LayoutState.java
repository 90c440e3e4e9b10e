// Stand-in: the LayoutState a content layout call carries (no members used).
package unnamed;

public class LayoutState {
}

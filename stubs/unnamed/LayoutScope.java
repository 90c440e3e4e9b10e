// Stand-in: the LayoutScope a content layout call carries (no members used).
package unnamed;

public class LayoutScope {
}

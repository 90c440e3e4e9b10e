// Stand-in: Compose UI LayoutNode as the semantics tree sees it (the layout node a semantics node belongs to).
package unnamed;

public class DataProvider {
}

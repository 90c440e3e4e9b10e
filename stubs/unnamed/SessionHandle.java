// Stand-in: Compose UI semantics SemanticsNode (a node of the semantics tree over a layout node).
package unnamed;

public class SessionHandle {
    public final ModifierNodeBase outerNode;
    public final boolean mergingEnabled;
    public final DataProvider provider;
    public final SessionRequest request;

    public SessionHandle(ModifierNodeBase outerNode, boolean mergingEnabled, DataProvider provider, SessionRequest request) {
        this.outerNode = outerNode;
        this.mergingEnabled = mergingEnabled;
        this.provider = provider;
        this.request = request;
    }
}

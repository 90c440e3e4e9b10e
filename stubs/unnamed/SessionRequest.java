// Stand-in: Compose UI semantics SemanticsConfiguration (the semantics properties of a node).
package unnamed;

public class SessionRequest {
}

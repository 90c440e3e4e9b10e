// Stand-in: Compose runtime's global snapshot marker object.
package unnamed;

public final class GlobalState {
}

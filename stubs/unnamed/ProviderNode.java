// Stand-in: a provided value held as state (what a composition local gives a node).
package unnamed;

public final class ProviderNode {
    public final State state;

    public ProviderNode(State state) {
        this.state = state;
    }
}

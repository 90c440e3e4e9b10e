// Stand-in: Compose runtime's ComposableLambda interface (ComposeBlock is its implementation).
package unnamed;

public interface ComposableBlock extends Function2, ComposableFunction3 {
}

// Stand-in: Compose foundation's HoverInteraction.Enter.
package unnamed;

public final class DefaultSpec implements Interaction {
}

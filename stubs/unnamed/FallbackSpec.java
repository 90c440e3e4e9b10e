// Stand-in: Compose foundation's FocusInteraction.Focus.
package unnamed;

public final class FallbackSpec implements Interaction {
}

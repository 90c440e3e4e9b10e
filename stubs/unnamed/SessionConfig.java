// Stand-in: Compose foundation's MutableInteractionSource; no interactions are emitted here.
package unnamed;

public final class SessionConfig implements InteractionSource {
}

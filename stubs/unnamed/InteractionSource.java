// Stand-in: Compose foundation's InteractionSource (press, focus and hover interactions).
package unnamed;

public interface InteractionSource {
}

// Stand-in: a provider of the current packed Offset (Compose's `() -> Offset`).
package unnamed;

public interface OffsetSource {
    long current();
}

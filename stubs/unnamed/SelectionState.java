// Stand-in: Compose foundation text selection state (the remembered horizontal position for up/down moves).
package unnamed;

public final class SelectionState {
    public Float cachedX;
}

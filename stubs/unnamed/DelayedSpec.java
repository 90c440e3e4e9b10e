// Stand-in: Compose foundation's PressInteraction.Press (at a packed press position).
package unnamed;

public final class DelayedSpec implements Interaction {
    public final long pressPosition;

    public DelayedSpec(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}

// Stand-in: Compose foundation's Arrangement.Vertical (how a column spaces its children).
package unnamed;

public interface VerticalArrangement {
    /** Arrangement.Top: children packed at the top with no gap. */
    VerticalArrangement TOP = new SpacedArrangement(0.0F);
}

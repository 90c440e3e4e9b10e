// Stand-in: Compose animation's EnterTransition (its transition data).
package unnamed;

public final class EnterTable {
    public final TransitionSpec data;

    public EnterTable(TransitionSpec data) {
        this.data = data;
    }
}

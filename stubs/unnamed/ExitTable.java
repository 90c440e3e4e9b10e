// Stand-in: Compose animation's ExitTransition (its transition data).
package unnamed;

public final class ExitTable {
    public final TransitionSpec data;

    public ExitTable(TransitionSpec data) {
        this.data = data;
    }
}

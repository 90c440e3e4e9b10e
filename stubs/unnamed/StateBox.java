// Stand-in: the remembered box around a ready value that EpubWriter.renderStateful hands to its renderer.
package unnamed;

public final class StateBox {
    public final Object value;

    public StateBox(Object value) {
        this.value = value;
    }
}

// Stand-in: Compose's ValueHolder of a composition local: where its current value is read.
package unnamed;

public interface ValueState {
    Object readValue();
}

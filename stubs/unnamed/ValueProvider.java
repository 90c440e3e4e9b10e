// Stand-in: kotlin.Lazy (a value computed on first read).
package unnamed;

public interface ValueProvider {
    Object getValue();
}

// Stand-in: Compose's State: a value that composition may read.
package unnamed;

public interface State {
    Object getValue();
}

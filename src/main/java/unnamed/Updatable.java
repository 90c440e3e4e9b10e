/*
 * A contract with a single update() call that takes no arguments and returns nothing.
 */
package unnamed;

public interface Updatable {
    void update();
}

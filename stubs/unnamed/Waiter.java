// Stand-in: kotlinx-coroutines' child handle: one child job in a chain of children.
package unnamed;

public final class Waiter {
    public final Job callback;
    public Waiter next;

    public Waiter(Job callback) {
        this.callback = callback;
    }
}

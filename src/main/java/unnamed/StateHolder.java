/*
 * Bundles a Config with its own new LinkedQueue per instance and a listener that starts null.
 */
package unnamed;

public final class StateHolder {

    public final Config config;
    public final LinkedQueue queue;

    public Keys listener;

    public StateHolder(Config config) {
        this.config = config;
        this.queue = new LinkedQueue();
    }
}

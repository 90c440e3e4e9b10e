// Stand-in: Compose UI observer of a node's reads (the registry it is registered in).
package unnamed;

public final class ObserverHolder {
    public final SnapshotRegistry registry;

    public ObserverHolder(SnapshotRegistry registry) {
        this.registry = registry;
    }
}

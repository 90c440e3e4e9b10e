// Stand-in: an image loader fetcher factory that looks further components up in its registry.
package unnamed;

public final class RegistryFetcher {
    public final LoaderRegistry registry;

    public RegistryFetcher(LoaderRegistry registry) {
        this.registry = registry;
    }
}

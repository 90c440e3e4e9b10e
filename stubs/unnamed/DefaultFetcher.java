// Stand-in: the image loader's default fetcher factory.
package unnamed;

public final class DefaultFetcher {
}

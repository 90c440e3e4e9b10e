// Stand-in: an image loader fetcher factory without state.
package unnamed;

public final class PlainFetcher {
}

// Stand-in: the image loader's Fetcher.Factory (null when it does not handle the data).
package unnamed;

public interface Factory {
    Fetcher create(Object data, RequestOptions options);
}

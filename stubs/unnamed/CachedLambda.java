// Stand-in: one entry of a ComposableLambdaCache: tag, key, value and the composable made for it.
package unnamed;

public final class CachedLambda {
    public final ComposableLambdaCache cache;
    public final int tag;
    public final Object key;
    public final Object value;
    public ComposeBlock composable;

    public CachedLambda(ComposableLambdaCache cache, int tag, Object key, Object value) {
        this.cache = cache;
        this.tag = tag;
        this.key = key;
        this.value = value;
    }
}

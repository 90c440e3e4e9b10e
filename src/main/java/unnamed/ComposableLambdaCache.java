/*
 * Caches composable blocks per key, so that asking again with the same tag and an equal value
 * returns the same ComposeBlock rather than a new one. Entries sit in an insertion-ordered map
 * that this class only adds to or overwrites per key, never removes from. getCachedValue reads a
 * key's stored value back, and falls back to a slot snapshot when the key has no entry here.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ComposableLambdaCache {
    public final CompositionOwner owner;
    public final SlotSource slotSource;
    public final LinkedHashMap lambdaCache;

    public ComposableLambdaCache(CompositionOwner compositionOwner, SlotSource slotSource) {
        this.owner = compositionOwner;
        this.slotSource = slotSource;
        this.lambdaCache = new LinkedHashMap<>();
    }

    /**
     * A key whose entry differs in tag or value, for example tag 5 against a stored 4, gets a new
     * CachedLambda put over the old one. After that the earlier block is never returned for that
     * key.
     */
    public final ComposeBlock rememberComposableLambda(Object key, int tag, Object value) {
        LinkedHashMap lambdaCache = this.lambdaCache;
        CachedLambda cachedLambda2 = (CachedLambda) lambdaCache.get(key);
        // reuse the cached entry only while its tag and value are unchanged
        if (cachedLambda2 != null && cachedLambda2.tag == tag && ScopeUtilsKt.equalsOf(cachedLambda2.value, value)) {
            ComposeBlock composable = cachedLambda2.composable;
            // The block is built on first request and saved into the entry, so every later
            // matching call returns the identical object.
            if (composable == null) {
                DispatchLambda body = new DispatchLambda(cachedLambda2.cache, 13, cachedLambda2);
                return cachedLambda2.composable = new ComposeBlock(1403994769, body, true);
            }
            return composable;
        }
        CachedLambda cachedLambda = new CachedLambda(this, tag, key, value);
        lambdaCache.put(key, cachedLambda);
        ComposeBlock composable = cachedLambda.composable;
        if (composable == null) {
            DispatchLambda body = new DispatchLambda(this, 13, cachedLambda);
            return cachedLambda.composable = new ComposeBlock(1403994769, body, true);
        }
        return composable;
    }

    public final Object getCachedValue(Object key) {
        if (key != null) {
            CachedLambda cachedLambda = (CachedLambda) this.lambdaCache.get(key);
            if (cachedLambda != null) {
                return cachedLambda.value;
            }
            // The snapshot is read only when the key has no entry in the map. An indexOf result of
            // -1 means the key is absent, and the method falls through to null.
            SlotSnapshot slotSnapshot = (SlotSnapshot) this.slotSource.snapshot();
            int index = slotSnapshot.index.indexOf(key);
            if (index != -1) {
                return slotSnapshot.valueAt(index);
            }
        }
        return null;
    }
}

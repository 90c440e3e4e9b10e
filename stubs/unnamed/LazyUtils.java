// Stand-in: Kotlin's lazy(mode, initializer): the value is computed on first read.
package unnamed;

public final class LazyUtils {
    private LazyUtils() {
    }

    /**
     * The mode is ignored here, where Kotlin's lazy uses it to choose how the first read is
     * synchronized.
     */
    public static LazyValue lazyOf(PolicyKind mode, ActionCallback initializer) {
        LazyValue lazy = new LazyValue();
        lazy.initializer = initializer;
        lazy.value = SharedConstants.UNINITIALIZED;
        return lazy;
    }
}

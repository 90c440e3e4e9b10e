// Stand-in: kotlinx.coroutines.flow's DEFAULT_CONCURRENCY.
package unnamed;

public final class FlowDefaults {
    /**
     * Fixed here, while kotlinx lets a system property override 16.
     */
    public static final int value = 16;

    private FlowDefaults() {
    }
}

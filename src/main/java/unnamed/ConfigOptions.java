/*
 * Immutable options holder whose no-argument constructor is the only way to build it, so every
 * instance has the same values.
 */
package unnamed;

public final class ConfigOptions {
    public final boolean enableCache;
    public final boolean enableLogging;
    public final boolean enablePrefetch;
    public final int maxRetries;
    public final PerformanceMode performanceMode;

    /**
     * Turns on caching, prefetching and logging, sets maxRetries to 4 and selects
     * RESPECT_PERFORMANCE.
     */
    public ConfigOptions() {
        this.enableCache = true;
        this.enablePrefetch = true;
        this.enableLogging = true;
        this.maxRetries = 4;
        this.performanceMode = PerformanceMode.RESPECT_PERFORMANCE;
    }
}

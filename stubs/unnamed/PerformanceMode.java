// Stand-in: the loader's performance mode setting.
package unnamed;

public enum PerformanceMode {
    RESPECT_PERFORMANCE
}

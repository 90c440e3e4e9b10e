package unnamed;

/**
 * Declaration order fixes the ordinals, so reordering constants changes ordinal().
 */
public enum WorkerState {
    CPU_ACQUIRED,
    BLOCKING,
    PARKING,
    DORMANT,
    TERMINATED,
}

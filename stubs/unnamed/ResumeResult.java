// Stand-in: whether a handler found its job already complete (SUCCESS) or now waits on it (PENDING).
package unnamed;

public enum ResumeResult {
    SUCCESS,
    PENDING
}

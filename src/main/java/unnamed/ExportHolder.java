package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the one job of a task that a newer start replaces. */
public final class ExportHolder {
    /**
     * Starts empty (null) until a job is stored.
     */
    public final AtomicReference job = new AtomicReference();
}

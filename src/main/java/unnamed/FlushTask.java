/*
 * One-shot OkHttp task that sends a flow-control window update for one stream through the owning
 * connection's writer.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.concurrent.Task;

public final class FlushTask extends Task {
    public final StreamConnection owner;
    public final long position;
    public final int streamId;

    public FlushTask(String str, StreamConnection streamConnection, int i, long j) {
        // The true flag marks the task as cancelable in OkHttp's task queue.
        super(str, true);
        this.owner = streamConnection;
        this.streamId = i;
        this.position = j;
    }

    @Override
    public final long runOnce() {
        StreamConnection connection = this.owner;
        try {
            connection.writer.windowUpdate(this.streamId, this.position);
        } catch (IOException e) {
            // A write failure is not rethrown; it is passed with its exception to the connection's
            // fail method.
            connection.fail(2, 2, e);
        }
        // Returning -1 tells the task runner not to schedule this task again.
        return -1L;
    }
}

/*
 * A one-shot task that resets the stream with the stored id using code 9, then removes that id
 * from the connection's pushed-stream map. Both kind values run identical steps. The constructors
 * differ only in the kind they set, and they accept extra arguments that they do not keep.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.concurrent.Task;

public final class RemoveEntryTask extends Task {
    public final StreamConnection cache;
    public final int kind;
    public final int key;

    public RemoveEntryTask(String str, StreamConnection diskCache, int i, List list) {
        // The true flag is the okhttp Task's cancelable setting.
        super(str, true);
        this.kind = 1;
        this.cache = diskCache;
        this.key = i;
    }

    public RemoveEntryTask(String str, StreamConnection diskCache, int i, List list, boolean z) {
        super(str, true);
        this.kind = 0;
        this.cache = diskCache;
        this.key = i;
    }

    @Override
    public final long runOnce() {
        switch (this.kind) {
            case 0:
                // Throws if the connection has no push observer; the observer itself is not
                // otherwise used.
                this.cache.pushObserver.getClass();
                try {
                    // the reset call may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    this.cache.writer.resetStream(this.key, 9);
                    // The removal is done while holding the connection's monitor.
                    synchronized (this.cache) {
                        this.cache.pushedStreams.remove(this.key);
                    }
                } catch (IOException unused) {
                }
                break;
            default:
                this.cache.pushObserver.getClass();
                try {
                    // the reset call may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    this.cache.writer.resetStream(this.key, 9);
                    synchronized (this.cache) {
                        this.cache.pushedStreams.remove(this.key);
                    }
                } catch (IOException unused2) {
                }
                break;
        }
        // A negative delay tells the okhttp task queue not to schedule this task again.
        return -1L;
    }
}

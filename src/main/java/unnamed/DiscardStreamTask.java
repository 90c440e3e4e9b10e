/*
 * Cancelable okhttp task for an unwanted pushed stream. It drains that stream's bytes from the
 * source, resets the stream through the connection's writer, and removes its id from the
 * pushed-stream set. It runs once and is not rescheduled.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.http2.PushObserver;
import okio.BufferedSource;

public final class DiscardStreamTask extends Task {
   public final int byteCount;
   public final StreamConnection connection;
   public final BufferedSource source;
   public final int streamId;

   public DiscardStreamTask(String name, StreamConnection connection, int streamId, BufferedSource source, int byteCount, boolean inFinished) {
      super(name, true);
      this.connection = connection;
      this.streamId = streamId;
      this.source = source;
      this.byteCount = byteCount;
   }

   @Override
   public final long runOnce() {
      try {
         PushObserver observer = this.connection.pushObserver;
         // Fails with NullPointerException when the connection has no push observer, before any
         // bytes are consumed.
         observer.getClass();
         this.source.skip(this.byteCount);
         this.connection.writer.resetStream(this.streamId, 9);
         synchronized (this.connection) {
            // pushedStreams is changed only while holding the connection's monitor.
            this.connection.pushedStreams.remove(this.streamId);
         }
      } catch (IOException ignored) {
      }
      // -1 tells the okhttp task queue not to schedule this task again.
      return -1L;
   }
}

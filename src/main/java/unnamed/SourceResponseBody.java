/*
 * okhttp response body over an already-open source, with a length fixed at construction. It
 * reports no media type, so contentType always returns null.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class SourceResponseBody extends ResponseBody {
   public final long length;
   public final BufferedSource bodySource;

   public SourceResponseBody(long length, BufferedSource bodySource) {
      this.length = length;
      this.bodySource = bodySource;
   }

   @Override
   public final long contentLength() {
      return this.length;
   }

   @Override
   public final MediaType contentType() {
      return null;
   }

   @Override
   public final BufferedSource source() {
      // The same source object is returned on every call, so reading from it consumes the body.
      return this.bodySource;
   }
}

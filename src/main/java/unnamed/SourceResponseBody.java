package unnamed;

/**
 * Body with a length fixed at construction; its content type is always null.
 */
public final class SourceResponseBody extends ResponseBodyBase {
   public final long length;
   public final BufferSource bodySource;

   public SourceResponseBody(long length, BufferSource bodySource) {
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
   public final DataSource source() {
      return this.bodySource;
   }
}

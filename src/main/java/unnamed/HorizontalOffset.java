/*
 * Places a popup horizontally against an anchor. calculatePosition lines up a point on the
 * anchor's span, chosen by anchorAlignment, with a point on the popup's width, chosen by
 * menuAlignment, and then adds a fixed offset. equals, hashCode and toString treat an instance as
 * a value built from the two alignments and the offset.
 */
package unnamed;

public final class HorizontalOffset implements PopupPositionProvider {
   public final HorizontalBias menuAlignment;
   public final HorizontalBias anchorAlignment;
   public final int offset;

   public HorizontalOffset(HorizontalBias menuAlignment, HorizontalBias anchorAlignment, int offset) {
      this.menuAlignment = menuAlignment;
      this.anchorAlignment = anchorAlignment;
      this.offset = offset;
   }

   @Override
   public final int calculatePosition(Bounds bounds, long size, int width, LayoutDirection direction) {
      int right = bounds.right;
      int left = bounds.left;
      int anchorOffset = this.anchorAlignment.align(0, right - left, direction);
      int menuOffset = -this.menuAlignment.align(0, width, direction);
      return left + anchorOffset + menuOffset + (direction != LayoutDirection.Ltr ? -this.offset : this.offset);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof HorizontalOffset) {
         HorizontalOffset that = (HorizontalOffset) other;
         // Two instances are equal only when both alignments are equal and the offsets match
         // exactly.
         if (this.menuAlignment.equals(that.menuAlignment) && this.anchorAlignment.equals(that.anchorAlignment) && this.offset == that.offset) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.offset) + Restorer.hashFloat(this.anchorAlignment.bias, Float.hashCode(this.menuAlignment.bias) * 31, 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Horizontal(menuAlignment=");
      builder.append(this.menuAlignment);
      builder.append(", anchorAlignment=");
      builder.append(this.anchorAlignment);
      builder.append(", offset=");
      return Restorer.appendAndFinish(builder, this.offset, ')');
   }
}

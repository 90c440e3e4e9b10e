/*
 * Immutable value holding four integer edge offsets, with field-by-field equality, a matching hash
 * and a readable string form.
 */
package unnamed;

public final class InsetsValues {
   public final int left;
   public final int top;
   public final int right;
   public final int bottom;

   public InsetsValues(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof InsetsValues)) {
         return false;
      }

      InsetsValues that = (InsetsValues) other;
      return this.left == that.left && this.top == that.top && this.right == that.right && this.bottom == that.bottom;
   }

   @Override
   public final int hashCode() {
      // A 31-multiplier fold in left, top, right, bottom order; (1,2,3,4) gives
      // ((1*31+2)*31+3)*31+4 = 31810.
      return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
   }

   @Override
   public final String toString() {
      // The bottom value and the closing parenthesis are handed to Restorer.appendAndFinish to
      // complete the text.
      return Restorer.appendAndFinish(new StringBuilder("InsetsValues(left=").append(this.left).append(", top=").append(this.top)
            .append(", right=").append(this.right).append(", bottom="), this.bottom, ')');
   }
}

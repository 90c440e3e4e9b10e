/*
 * Walks a linked chain from cursor to last: along next when direction is 0, along prev otherwise.
 * It repairs its cursor and end marker when a node is removed during iteration.
 */
package unnamed;

import java.util.Iterator;

public final class TreeNodeIterator extends NodeRemovalListener implements Iterator {
   public final int direction;
   public LinkedEntry last;
   public LinkedEntry cursor;

   public TreeNodeIterator(LinkedEntry cursor, LinkedEntry last, int direction) {
      super();
      this.direction = direction;
      this.last = last;
      this.cursor = cursor;
   }

   @Override
   public final void onNodeRemoved(LinkedEntry node) {
      // A removed node that is both cursor and last ends the iteration.
      if (this.last == node && node == this.cursor) {
         this.cursor = null;
         this.last = null;
      }

      LinkedEntry currentLast = this.last;
      if (currentLast == node) {
         // Step the end marker back against the iteration direction
         LinkedEntry stepped;
         switch (this.direction) {
            case 0:
               stepped = currentLast.prev;
               break;
            default:
               stepped = currentLast.next;
               break;
         }
         this.last = stepped;
      }

      LinkedEntry currentCursor = this.cursor;
      if (currentCursor == node) {
         LinkedEntry newLast = this.last;
         // A removed cursor advances unless it was the end or no end remains. For example, in
         // chain A-B-C walked forward, removing cursor A moves the cursor to B.
         this.cursor = currentCursor != newLast && newLast != null ? this.nextInDirection(currentCursor) : null;
      }
   }

   public final LinkedEntry nextInDirection(LinkedEntry cursor) {
      return this.direction == 0 ? cursor.next : cursor.prev;
   }

   @Override
   public final boolean hasNext() {
      return this.cursor != null;
   }

   @Override
   public final Object next() {
      LinkedEntry node = this.cursor;
      LinkedEntry last = this.last;
      // Returns the current node and stops after last: with cursor B and last B, next returns B
      // and hasNext becomes false.
      this.cursor = node != last && last != null ? this.nextInDirection(node) : null;
      return node;
   }
}

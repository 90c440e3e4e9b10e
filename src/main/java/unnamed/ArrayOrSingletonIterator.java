/*
 * Iterates in both directions either over a slice of an Object array or over one value treated as
 * a single position. It shares the index and bounds logic of IndexedIterator; the mode field
 * chooses which form is used, and item holds either the array or the lone value.
 */
package unnamed;

public final class ArrayOrSingletonIterator extends IndexedIterator {
   /**
    * 0 means item is an Object[] to index into; 1 means item is itself the single element.
    */
   public final int mode;
   public final Object item;

   /**
    * Single-element form: size is fixed at 1, so only the starting index decides whether next or
    * previous may return item.
    */
   public ArrayOrSingletonIterator(int index, Object item) {
      super(index, 1);
      this.mode = 1;
      this.item = item;
   }

   public ArrayOrSingletonIterator(Object[] items, int index, int size) {
      super(index, size);
      this.mode = 0;
      this.item = items;
   }

   @Override
   public final Object next() {
      int mode = this.mode;
      Object result = null;
      Object item = this.item;
      switch (mode) {
         case 0:
            if (this.hasNext()) {
               // Post-increment returns the element at the current index and then advances, so
               // index 2 yields items[2] and leaves index 3.
               result = ((Object[]) item)[this.index++];
            } else {
               ErrorUtil.throwNoSuchElement();
            }
            return result;
         default:
            if (this.hasNext()) {
               this.index++;
               result = item;
            } else {
               ErrorUtil.throwNoSuchElement();
            }
            return result;
      }
   }

   @Override
   public final Object previous() {
      int mode = this.mode;
      Object result = null;
      Object item = this.item;
      switch (mode) {
         case 0:
            if (this.hasPrevious()) {
               // Pre-decrement mirrors next: from index 3 this returns items[2] and leaves index
               // 2, so calling next and then previous yields the same element twice.
               result = ((Object[]) item)[--this.index];
            } else {
               ErrorUtil.throwNoSuchElement();
            }
            return result;
         default:
            if (this.hasPrevious()) {
               this.index--;
               result = item;
            } else {
               ErrorUtil.throwNoSuchElement();
            }
            return result;
      }
   }
}

/*
 * A view over a window of a backing BaseList: index i maps to backing index fromIndex + i, and the
 * size is fixed when the view is built.
 */
package unnamed;

import java.util.List;

public final class SubList extends BaseList {
    public final BaseList $backingList;
    public final int $fromIndex;
    public final int _size;

    public SubList(BaseList sourceList, int i, int i2) {
        super(0);
        this.$backingList = sourceList;
        this.$fromIndex = i;
        CoroutineUtils.checkRange(i, i2, sourceList.getSize());
        // For fromIndex 2 and toIndex 5, the size is 3.
        this._size = i2 - i;
    }

    @Override
    public final int getSize() {
        return this._size;
    }

    @Override
    public final Object get(int i) {
        CoroutineUtils.checkElementIndex(i, this._size);
        return this.$backingList.get(this.$fromIndex + i);
    }

    @Override
    public final List subList(int i, int i2) {
        CoroutineUtils.checkRange(i, i2, this._size);
        int i3 = this.$fromIndex;
        // Nested views point straight at the original backing list with the offsets added:
        // subList(1, 2) on a view starting at 3 becomes backing range 4 to 5.
        return new SubList(this.$backingList, i + i3, i3 + i2);
    }
}

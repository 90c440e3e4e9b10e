/*
 * A slice with a start index of zero or more, a positive size and a keys object. Out-of-range
 * values make the constructor throw, so any instance that exists meets both bounds; for example, a
 * size of 0 is rejected.
 */
package unnamed;

public final class SliceRange {
    public final int size;
    public final int startIndex;
    public final Keys keys;

    public SliceRange(int i, int size, Keys keys) {
        this.startIndex = i;
        this.size = size;
        this.keys = keys;
        if (i < 0) {
            ErrorUtil.fail(Restorer.concatInt(i, "startIndex should be >= 0, but was "));
            throw null;
        }
        if (size > 0) {
            return;
        }
        ErrorUtil.fail(Restorer.concatInt(size, "size should be >0, but was "));
        throw null;
    }
}

// Stand-in: Kotlin's kotlin.collections.AbstractList as the merged code extends it.
package unnamed;

public abstract class BaseList extends kotlin.collections.AbstractList<Object> {
    protected BaseList(int unused) {
        super();
    }
}

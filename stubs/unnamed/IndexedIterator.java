// Stand-in: Kotlin collections' index-based list iterator (AbstractList's ListIteratorImpl).
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A list iterator driven by an index over size elements. Built on a list it walks that list;
 * subclasses built with a size supply next and previous themselves.
 */
public class IndexedIterator implements ListIterator {
    public int index;
    public int size;
    public final List list;

    public IndexedIterator(int index, int size) {
        this.index = index;
        this.size = size;
        this.list = null;
    }

    public IndexedIterator(int index, List list) {
        this.index = index;
        // Size is read once here; Kotlin's iterator checks the list's current size on every step.
        this.size = list.size();
        this.list = list;
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--index);
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final int previousIndex() {
        return index - 1;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

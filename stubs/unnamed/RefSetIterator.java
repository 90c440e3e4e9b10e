// Stand-in: androidx.collection.ArraySet's iterator.
package unnamed;

import java.util.Iterator;

/** Iterates the references of a WeakRefSet. */
public final class RefSetIterator implements Iterator<Object> {
    /**
     * Has no remove(), so Iterator's default throws, unlike ArraySet's iterator, which removes.
     */
    private final Iterator<?> iterator;

    public RefSetIterator(WeakRefSet set) {
        this.iterator = set.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}

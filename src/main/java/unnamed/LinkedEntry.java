/*
 * Read-only map entry that also carries next and prev links, so entries can be chained into a
 * doubly linked list. Equality and hash combine the key and the value the way Map.Entry describes.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
    public LinkedEntry next;
    public LinkedEntry prev;
    public final Object k;
    public final Object value;

    public LinkedEntry(Object k, Object value) {
        this.k = k;
        this.value = value;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedEntry)) {
            return false;
        }
        LinkedEntry linkedEntry = (LinkedEntry)obj;
        // The key and value are dereferenced directly, so a null key or value throws
        // NullPointerException here and in hashCode.
        return this.k.equals(linkedEntry.k) && this.value.equals(linkedEntry.value);
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.k;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        return this.k.hashCode() ^ this.value.hashCode();
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // The entry cannot be changed through the Map.Entry interface, because every call to
        // setValue throws.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.k + "=" + this.value;
    }
}

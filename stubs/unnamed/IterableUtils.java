// Stand-in: Kotlin's collection extension functions (toSet, toList, plus, minus) as the merged code calls them.
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class IterableUtils {
    private IterableUtils() {
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** A new list with element appended. */
    public static List plus(Collection list, Object element) {
        return CollectionsKt.plus(list, element);
    }

    /** A new list with elements appended. */
    public static List plusAll(Collection list, Iterable elements) {
        return CollectionsKt.plus(list, elements);
    }

    /** A new list without the first occurrence of element. */
    public static List minus(Iterable list, Object element) {
        return CollectionsKt.minus(list, element);
    }
}

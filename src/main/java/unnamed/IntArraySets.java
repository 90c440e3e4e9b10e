/*
 * Returns a new set of int arrays from NodeUtils.newIntArraySet.
 */
package unnamed;

import java.util.Set;

public abstract class IntArraySets {

    public static Set<int[]> create() {
        return NodeUtils.newIntArraySet();
    }
}

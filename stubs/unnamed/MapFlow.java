// Stand-in: the transform block of kotlinx.coroutines' mapLatest: each value is mapped by it.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MapFlow {
    public final Function2 transform;

    public MapFlow(Function2 transform, Object continuation) {
        this.transform = transform;
    }
}

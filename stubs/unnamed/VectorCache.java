// Stand-in: Compose UI's ImageVectorCache (parsed vectors per theme and id, weakly held).
package unnamed;

import java.util.HashMap;

public final class VectorCache {
    public final HashMap map = new HashMap();
}

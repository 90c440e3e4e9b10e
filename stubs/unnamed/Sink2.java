// Stand-in: the collector operations write their values into.
package unnamed;

import java.util.ArrayList;

public final class Sink2 {
    public final ArrayList<Object> items = new ArrayList<>();
}

// Stand-in: Compose animation's ExitTransition (slide and fade parts; only kept, not run).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ExitAnim {
    public final List<Object> parts;

    public ExitAnim(List<Object> parts) {
        this.parts = parts;
    }

    public ExitAnim plus(ExitAnim other) {
        List<Object> all = new ArrayList<>(parts);
        all.addAll(other.parts);
        return new ExitAnim(all);
    }
}

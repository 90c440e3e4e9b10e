// Stand-in: Compose animation's EnterTransition (slide and fade parts; only kept, not run).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EnterAnim {
    public final List<Object> parts;

    public EnterAnim(List<Object> parts) {
        this.parts = parts;
    }

    public EnterAnim plus(EnterAnim other) {
        List<Object> all = new ArrayList<>(parts);
        all.addAll(other.parts);
        return new EnterAnim(all);
    }
}

// Stand-in: Compose's Modifier: an ordered chain of elements; each element is a Modifier itself.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface Modifier {
    /** This chain followed by other; the empty modifier on either side leaves the other as it is. */
    default Modifier then(Modifier other) {
        return other == null || other == ModifierCompanion.INSTANCE ? this : new CombinedModifier(this, other);
    }

    /** The elements of this chain in order, outermost first. */
    default List<Modifier> elements() {
        List<Modifier> out = new ArrayList<>();
        CombinedModifier.collect(this, out);
        return out;
    }
}

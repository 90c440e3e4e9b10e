package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class WeightModifier implements ModifierFactory {

    @Override
    public final Modifier modify(Modifier modifier) {
        // Weight 1.0 with fill true, so the element takes an equal share of the leftover space and
        // fills it.
        return modifier.then(new LayoutWeightElement(1.0f, true));
    }

}

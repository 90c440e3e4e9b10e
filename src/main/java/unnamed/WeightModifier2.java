package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * Stateless singleton adding weight 1 with fill enabled.
 */
public final class WeightModifier2 implements ModifierFactory {
    public static final WeightModifier2 INSTANCE = new WeightModifier2();

    @Override
    public final Modifier modify(Modifier modifier) {
        return modifier.then(new LayoutWeightElement(1.0f, true));
    }
}

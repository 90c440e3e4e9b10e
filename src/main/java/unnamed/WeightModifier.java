/*
 * Singleton ModifierFactory that appends a LayoutWeightElement with weight 1 and fill true.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class WeightModifier implements ModifierFactory {
    public static final WeightModifier INSTANCE = new WeightModifier();

    @Override
    public final Modifier modify(Modifier modifier) {
        // then keeps the incoming chain intact and places the weight element after it.
        return modifier.then(new LayoutWeightElement(1.0f, true));
    }

}

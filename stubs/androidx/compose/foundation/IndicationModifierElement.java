// Stand-in: Compose foundation's indication element (nothing is drawn here).
package androidx.compose.foundation;

import unnamed.InteractionSource;
import unnamed.Modifier;
import unnamed.IndicationNodeFactory;

/**
 * Only stores arguments; Compose's element creates a drawing node.
 */
public final class IndicationModifierElement implements Modifier {
    public final InteractionSource interactionSource;
    public final IndicationNodeFactory indication;

    public IndicationModifierElement(InteractionSource interactionSource, IndicationNodeFactory indication) {
        this.interactionSource = interactionSource;
        this.indication = indication;
    }
}

// Stand-in: Compose foundation's indication element (nothing is drawn here).
package androidx.compose.foundation;

import unnamed.InteractionSource;
import unnamed.Modifier;
import unnamed.SessionListener;

public final class IndicationModifierElement implements Modifier {
    public final InteractionSource interactionSource;
    public final SessionListener indication;

    public IndicationModifierElement(InteractionSource interactionSource, SessionListener indication) {
        this.interactionSource = interactionSource;
        this.indication = indication;
    }
}

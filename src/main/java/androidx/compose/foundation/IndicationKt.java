package androidx.compose.foundation;

import unnamed.StaticLocal;
import unnamed.Modifier;
import unnamed.InteractionSource;
import unnamed.DefaultLambdas;
import unnamed.ThemeProvider;
import unnamed.IndicationNodeFactory;
import unnamed.IndicationFactory;
import unnamed.StreamUtils;

public abstract class IndicationKt {
    /**
     * Provides the current indication and falls back to DefaultLambdas.DEFAULT when nothing is
     * provided.
     */
    public static final StaticLocal LocalIndication = new StaticLocal(DefaultLambdas.DEFAULT);

    /**
     * A null indication leaves the modifier as is. A IndicationNodeFactory becomes an element, and any
     * other kind is built per composition through IndicationFactory.
     */
    public static final Modifier indication(Modifier modifier, InteractionSource interactionSource, ThemeProvider indication) {
        // The node factory case needs no composition. Every other non-null kind is built where a
        // composer is available.
        return indication == null ? modifier : indication instanceof IndicationNodeFactory ? modifier.then(new IndicationModifierElement(interactionSource, (IndicationNodeFactory) indication)) : StreamUtils.withFactory(modifier, new IndicationFactory(indication, 2, interactionSource));
    }
}

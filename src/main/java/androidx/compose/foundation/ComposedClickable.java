/*
 * Builds the clickable modifier inside composition when no SessionConfig was given. One
 * SessionConfig is remembered across recompositions and the same instance goes to both
 * IndicationKt.indication and the ClickableElement. The result is the indication chained with the
 * click element, built inside a replace group.
 */
package androidx.compose.foundation;

import unnamed.ModifierCompanion;
import unnamed.ActionCallback;
import unnamed.Modifier;
import unnamed.SessionConfig;
import unnamed.ComposerConstants;
import unnamed.ComposableFunction3;
import unnamed.Composer;
import unnamed.ThemeProvider;
import unnamed.Lambda;
import unnamed.SessionOptions;

/**
 * Composed clickable for an indication that is not a IndicationNodeFactory when the caller gave no
 * SessionConfig.
 */
public final class ComposedClickable extends Lambda implements ComposableFunction3 {
    public final ThemeProvider indication;
    public final boolean enabled;
    public final String label;
    public final SessionOptions role;
    public final ActionCallback onClick;

    public ComposedClickable(ThemeProvider indication, boolean enabled, String label, SessionOptions role, ActionCallback onClick) {
        // The arity of 3 matches the three arguments of c: the receiver modifier, the composer and
        // the changed flags.
        super(3);
        this.indication = indication;
        this.enabled = enabled;
        this.label = label;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public final Object c(Object receiver, Object composerArg, Object changed) {
        Modifier modifier = (Modifier) receiver;
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(-1525724089);
        // On first composition rememberedValue returns EMPTY, so a new SessionConfig is created
        // and stored. Later recompositions get back the same instance, so the indication and the
        // click handling keep sharing one object.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new SessionConfig();
            composer.updateRememberedValue(remembered);
        }
        SessionConfig config = (SessionConfig) remembered;
        Modifier indicated = IndicationKt.indication(ModifierCompanion.INSTANCE, config, this.indication);
        Modifier result = indicated.then(new ClickableElement(config, null, this.enabled, this.label, this.role, this.onClick));
        // Closes the group opened by startReplaceGroup and must run before returning, or the
        // composer's group structure is left unbalanced.
        composer.end(false);
        return result;
    }
}

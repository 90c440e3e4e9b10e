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
public final class b extends Lambda implements ComposableFunction3 {
    public final ThemeProvider e;
    public final boolean f;
    public final String g;
    public final SessionOptions h;
    public final ActionCallback i;

    public b(ThemeProvider indication, boolean enabled, String label, SessionOptions role, ActionCallback onClick) {
        super(3);
        this.e = indication;
        this.f = enabled;
        this.g = label;
        this.h = role;
        this.i = onClick;
    }

    @Override
    public final Object c(Object receiver, Object composerArg, Object changed) {
        Modifier modifier = (Modifier) receiver;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // This group key must stay paired with the endGroup call below.
        composer.startReplaceGroup(-1525724089);
        // The SessionConfig is created once and kept across recompositions, so the indication and
        // the click element always share one instance.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new SessionConfig();
            composer.updateRememberedValue(remembered);
        }
        SessionConfig config = (SessionConfig) remembered;
        Modifier indicated = c.a(ModifierCompanion.INSTANCE, config, this.e);
        SessionOptions role = this.h;
        ActionCallback onClick = this.i;
        boolean enabled = this.f;
        String label = this.g;
        Modifier result = indicated.then(new ClickableElement(config, null, enabled, label, role, onClick));
        composer.end(false);
        return result;
    }
}

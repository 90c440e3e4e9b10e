package androidx.compose.foundation;

import unnamed.ModifierCompanion;
import unnamed.ActionCallback;
import unnamed.Modifier;
import unnamed.SessionConfig;
import unnamed.ClickModifierFactory;
import unnamed.ThemeProvider;
import unnamed.Arrangement;
import unnamed.SessionOptions;
import unnamed.IndicationNodeFactory;
import unnamed.StreamUtils;

public abstract class a {
    public static final Modifier a(Modifier modifier, long color, Arrangement arrangement) {
        return modifier.then(new BackgroundElement(color, arrangement));
    }

    /**
     * An indication that is a IndicationNodeFactory goes straight into the clickable element, and a null
     * one adds none. Any other kind is applied through c.a, using config when given, or else a
     * SessionConfig that b remembers.
     */
    public static final Modifier b(Modifier modifier, SessionConfig config, ThemeProvider indication, boolean enabled, String label, SessionOptions role, ActionCallback onClick) {
        return modifier.then((indication instanceof IndicationNodeFactory) ? new ClickableElement(config, (IndicationNodeFactory) indication, enabled, label, role, onClick) : indication == null ? new ClickableElement(config, null, enabled, label, role, onClick) : config != null ? c.a(ModifierCompanion.INSTANCE, config, indication).then(new ClickableElement(config, null, enabled, label, role, onClick)) : StreamUtils.withFactory(ModifierCompanion.INSTANCE, new b(indication, enabled, label, role, onClick)));
    }

    // Set bits in mask mark arguments left at their defaults.
    public static Modifier c(Modifier modifier, SessionConfig config, ThemeProvider indication, boolean enabled, SessionOptions role, ActionCallback onClick, int mask) {
        // Label is always null here. Bit 4 defaults enabled to true and bit 16 defaults role to
        // null.
        return b(modifier, config, indication, (mask & 4) != 0 ? true : enabled, null, (mask & 16) != 0 ? null : role, onClick);
    }

    /**
     * Bit 1 defaults enabled to true and bit 2 defaults label to null.
     */
    public static Modifier d(Modifier modifier, boolean enabled, String label, ActionCallback onClick, int mask) {
        if ((mask & 1) != 0) {
            enabled = true;
        }
        if ((mask & 2) != 0) {
            label = null;
        }
        return StreamUtils.withFactory(modifier, new ClickModifierFactory(enabled, label, onClick));
    }

    public static Modifier e(Modifier modifier, SessionConfig config, ActionCallback onClick) {
        return modifier.then(new CombinedClickableElement(config, onClick));
    }

    /**
     * When disabled only the empty companion is chained, so no focus element is added.
     */
    public static final Modifier f(Modifier modifier, boolean enabled, SessionConfig config) {
        return modifier.then(enabled ? new FocusableElement(config) : ModifierCompanion.INSTANCE);
    }

    public static Modifier g(Modifier modifier, SessionConfig config) {
        return modifier.then(new HoverableElement(config));
    }
}

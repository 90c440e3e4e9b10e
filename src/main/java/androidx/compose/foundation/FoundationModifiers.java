/*
 * Appends modifier elements onto a given modifier with then, for background, click, combined
 * click, focus and hover behaviour. clickable chooses how to attach its click element from the
 * kind of indication and whether config is null. The two clickableWithDefaults overloads first
 * resolve defaulted arguments from a bit mask, then build the chain.
 */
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

public abstract class FoundationModifiers {
    public static final Modifier background(Modifier modifier, long color, Arrangement arrangement) {
        return modifier.then(new BackgroundElement(color, arrangement));
    }

    /**
     * An indication that is a IndicationNodeFactory goes straight into the clickable element, and a null
     * one adds none. Any other kind is applied through IndicationKt.indication, using config when given, or else
     * a SessionConfig that ComposedClickable remembers.
     */
    public static final Modifier clickable(Modifier modifier, SessionConfig config, ThemeProvider indication, boolean enabled, String label, SessionOptions role, ActionCallback onClick) {
        // Example: a non-null indication that is not an IndicationNodeFactory, with a null config,
        // falls to the last branch. There the click and its indication come from a
        // ComposedClickable factory built on the empty ModifierCompanion, and that result is then
        // appended to modifier.
        return modifier.then((indication instanceof IndicationNodeFactory) ? new ClickableElement(config, (IndicationNodeFactory) indication, enabled, label, role, onClick) : indication == null ? new ClickableElement(config, null, enabled, label, role, onClick) : config != null ? IndicationKt.indication(ModifierCompanion.INSTANCE, config, indication).then(new ClickableElement(config, null, enabled, label, role, onClick)) : StreamUtils.withFactory(ModifierCompanion.INSTANCE, new ComposedClickable(indication, enabled, label, role, onClick)));
    }

    // Set bits in mask mark arguments left at their defaults.
    public static Modifier clickableWithDefaults(Modifier modifier, SessionConfig config, ThemeProvider indication, boolean enabled, SessionOptions role, ActionCallback onClick, int mask) {
        // label is always passed as null here, whatever the mask. Bit 4 forces enabled to true and
        // bit 16 clears role, so mask 20 gives an enabled click with no role.
        return clickable(modifier, config, indication, (mask & 4) != 0 ? true : enabled, null, (mask & 16) != 0 ? null : role, onClick);
    }

    /**
     * Bit 1 defaults enabled to true and bit 2 defaults label to null; mask 3 gives an enabled,
     * unlabelled click. This overload does not call clickable: it wraps a ClickModifierFactory
     * around modifier through StreamUtils.withFactory.
     */
    public static Modifier clickableWithDefaults(Modifier modifier, boolean enabled, String label, ActionCallback onClick, int mask) {
        if ((mask & 1) != 0) {
            enabled = true;
        }
        if ((mask & 2) != 0) {
            label = null;
        }
        return StreamUtils.withFactory(modifier, new ClickModifierFactory(enabled, label, onClick));
    }

    public static Modifier combinedClickable(Modifier modifier, SessionConfig config, ActionCallback onClick) {
        return modifier.then(new CombinedClickableElement(config, onClick));
    }

    public static final Modifier focusable(Modifier modifier, boolean enabled, SessionConfig config) {
        // When enabled is false, the empty ModifierCompanion is appended, so no focus element is
        // added and config is not used.
        return modifier.then(enabled ? new FocusableElement(config) : ModifierCompanion.INSTANCE);
    }

    public static Modifier hoverable(Modifier modifier, SessionConfig config) {
        return modifier.then(new HoverableElement(config));
    }
}

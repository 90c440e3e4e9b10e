// Stand-in: Compose foundation's composed clickable: a remembered interaction source and a
// clickable element (no indication is drawn here).
package unnamed;

import androidx.compose.foundation.ClickableElement;

public final class ClickModifierFactory implements ComposableFunction3 {
    public final boolean enabled;
    public final String label;
    public final ActionCallback onClick;

    public ClickModifierFactory(boolean enabled, String label, ActionCallback onClick) {
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(-756081143);
        Object source = c.rememberedValue();
        if (source == ComposerConstants.EMPTY) {
            source = new SessionConfig();
            c.updateRememberedValue(source);
        }
        // Role is always null here; Compose's clickable passes on the role it was given.
        Modifier result = ((Modifier) modifier).then(new ClickableElement((SessionConfig) source, null, enabled, label, null, onClick));
        c.end(false);
        return result;
    }
}

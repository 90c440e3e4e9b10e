/*
 * Sets the receiver's semantics enabled flag from the button state provided under
 * Locals.buttonState: enabled unless that state's mode equals 1.
 */
package unnamed;

public final class ButtonEnabledNode extends ModifierNodeBase implements SemanticsNode, SemanticsModifier {

    public ButtonEnabledNode() {
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        boolean enabled = ((ButtonEnabledState) ((ProviderNode) ThrowableUtils.requireProvided(this, Locals.buttonState)).state.getValue()).mode == 1;
        receiver.setEnabled(!enabled);
    }
}

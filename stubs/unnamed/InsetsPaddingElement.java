// Stand-in: Compose foundation's InsetsPaddingModifierElement (padding by window insets).
package unnamed;

public final class InsetsPaddingElement implements Modifier {
    public final InsetsValue insets;

    public InsetsPaddingElement(InsetsValue insets) {
        this.insets = insets;
    }
}

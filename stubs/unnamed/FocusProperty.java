// Stand-in: Compose UI semantics AccessibilityAction (a label and the action it runs).
package unnamed;

public final class FocusProperty {
    public final String label;
    public final Object action;

    public FocusProperty(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
